// Stand-in for stark's downloader failure (com.stark.downloader.FailCause): why a download failed.
package com.stark.downloader;

import androidx.annotation.Nullable;

public class FailCause {
    private final String message;
    private final Throwable exception;

    public FailCause(String message, @Nullable Throwable exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return message;
    }
}

// Stand-in for stark's downloader failure (com.stark.downloader.FailCause): why a download failed.
package com.stark.downloader;

public class FailCause {
    private final String message;

    public FailCause(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}

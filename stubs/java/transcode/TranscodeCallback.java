// Stand-in for a transcoder's listener (transcode.TranscodeCallback); called on the main thread.
package transcode;

import androidx.annotation.NonNull;

public interface TranscodeCallback {
    void onStart();

    /** progress from 0 to 1. */
    void onProgress(double progress);

    void onSuccess();

    void onError(@NonNull Throwable throwable);
}

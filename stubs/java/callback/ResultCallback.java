// Stand-in for stark's result callback (package callback): the answer of a resource request.
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean isSucceed, String msg, @Nullable Object data);
}

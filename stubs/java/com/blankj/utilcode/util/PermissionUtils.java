// Stand-in for utilcode's PermissionUtils (com.blankj.utilcode.util): only the rationale's answer.
package com.blankj.utilcode.util;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface OnRationaleListener {
        /** The "should request" answer of a rationale: again(true) asks, again(false) gives up. */
        interface ShouldRequest {
            void again(boolean again);
        }
    }
}

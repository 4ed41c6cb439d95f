// Stand-in for utilcode's ToastUtils (com.blankj.utilcode.util): short toasts.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resId as a short toast (call on the main thread). */
    public static void showShort(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}

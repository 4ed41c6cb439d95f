// Stand-in for utilcode's Utils (com.blankj.utilcode.util): the application context for static helpers.
package com.blankj.utilcode.util;

import android.app.Application;

import java.lang.reflect.Method;

public final class Utils {
    // The reflective lookup is cached; the Application itself is read each time because a
    // host (Robolectric) may make a new one per test.
    private static Method currentApplication;

    private Utils() {
    }

    public static Application getApp() {
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Application) currentApplication.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}

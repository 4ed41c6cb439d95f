// Stand-in for stark's StkPermissionHelper (stark.common.basic.utils): runtime permissions with a description dialog.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.listener.ClickDispatcher;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class StkPermissionHelper {
    /** Pseudo-permission: reading the device's images and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    /** The request PermissionActivity is asking for. */
    private static Request pending;

    private StkPermissionHelper() {
    }

    public static Request permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new Request(list.toArray(new String[0]));
    }

    /** The permission dialog's button click: closes the dialog and asks for the permissions. */
    public static void onDescOkClick(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, View view) {
        ((PermissionActivity) activity).dialog.dismiss();
        shouldRequest.again(true);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** onGranted right away when all are granted, else shows the description and asks. */
        public void request() {
            Context app = Utils.getApp();
            boolean granted = true;
            for (String p : permissions) {
                granted &= app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                granted();
                return;
            }
            pending = this;
            app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        private void granted() {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /** Translucent screen that shows the description, then the system's permission request. */
    public static class PermissionActivity extends Activity {
        private AlertDialog dialog;
        private Request request;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            request = pending;
            pending = null;
            if (request == null) {
                finish();
                return;
            }
            PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest = again -> {
                if (again) {
                    requestPermissions(request.permissions, 1);
                } else {
                    finish();
                }
            };
            dialog = new AlertDialog.Builder(this)
                    .setMessage(request.desc)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnCancelListener(d -> finish())
                    .create();
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this, shouldRequest));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                request.granted();
            }
            finish();
        }
    }
}

package flc.ast.activity;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.AppUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import shortcut.ShortcutHelper;

import tools.BitmapUtil;

import stark.common.basic.utils.RxUtil;

/**
 * Builds a shortcut from dialogIcon2's image and selPackageName. accept closes the progress dialog
 * from createIcon and calls AppUtils.launchAppDetailsSettings() only when createShortcut returns
 * false.
 */
public class IconSaveCallback implements RxUtil.Callback<Boolean> {
    public final IconSaveTask task;

    public IconSaveCallback(IconSaveTask iconSaveTask) {
        task = iconSaveTask;
    }

    @Override
    public void accept(Boolean result) {
        task.activity.dismissDialog();
        if (!result) {
            AppUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // The drawable is read when this runs, not when the dialog was confirmed.
        Bitmap bitmap = BitmapUtil.drawableToBitmap(task.activity.dialogIcon2.getDrawable());
        IconCompat icon = IconCompat.createWithBitmap(bitmap);
        emitter.onNext(ShortcutHelper.createShortcut(task.name, icon, task.activity.selPackageName));
    }
}

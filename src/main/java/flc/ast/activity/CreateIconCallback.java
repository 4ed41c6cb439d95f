/*
 * Builds a launcher shortcut in the background from the picture shown in the activity's second
 * dialog image, then closes the progress dialog when the result arrives.
 */
package flc.ast.activity;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.AppUtils;

import shortcut.ShortcutHelper;

import tools.BitmapUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

class CreateIconCallback implements RxUtil.Callback<Boolean> {
    private final CreateIconTask task;

    @Override
    public void accept(Boolean result) {
        task.activity.dismissDialog();
        // A false result from the shortcut helper sends the user to this app's details settings
        // page.
        if (!result) {
            AppUtils.launchAppDetailsSettings();
        }
    }

    CreateIconCallback(CreateIconTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        IconCompat icon = IconCompat.createWithBitmap(BitmapUtil.drawableToBitmap(task.activity.dialogIcon2.getDrawable()));
        emitter.onNext(ShortcutHelper.createShortcut(task.iconName, icon, task.activity.selPackageName));
    }
}

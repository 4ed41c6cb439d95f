package flc.ast.activity;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.b_2;

import image.DrawableConverter;

import shortcut.ShortcutHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

class CreateIconCallback implements RxUtil.Callback<Boolean> {
    private final CreateIconTask task;

    @Override
    public void accept(Boolean result) {
        task.activity.dismissDialog();
        if (!result) {
            b_2.i();
        }
    }

    CreateIconCallback(CreateIconTask task) {
        this.task = task;
    }

    /**
     * Reads dialogIcon2's current drawable at run time. The shortcut uses the entered name and
     * targets selPackageName, and the result is emitted.
     */
    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        IconCompat icon = IconCompat.createWithBitmap(DrawableConverter.toBitmap(task.activity.dialogIcon2.getDrawable()));
        emitter.onNext(ShortcutHelper.addShortcut(task.iconName, icon, task.activity.selPackageName));
    }
}

package flc.ast.fragment;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.AppUtils;

import shortcut.ShortcutHelper;

import tools.BitmapUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Builds the shortcut in the background and reports the outcome to the fragment.
 */
public class CreateIconCallback implements RxUtil.Callback<Boolean> {

  public final CreateIconTask task;

  public CreateIconCallback(CreateIconTask task) {
    this.task = task;
  }

  @Override
  public void accept(Boolean aBoolean) {
    // The progress dialog closes on both outcomes. AppUtils.launchAppDetailsSettings() runs only
    // when creation returned false.
    task.fragment.dismissDialog();
    if (!aBoolean) {
      AppUtils.launchAppDetailsSettings();
    }
  }

  // Builds the shortcut from the chosen image and emits whether it was created
  @Override
  public void doBackground(ObservableEmitter<Boolean> e) {
    // Uses whatever drawable dialogIcon2 holds at this moment, which was loaded in
    // onItemClickCallback.
    IconCompat iconCompat = IconCompat.createWithBitmap(BitmapUtil.drawableToBitmap(
        task.fragment.dialogIcon2.getDrawable()));

    // Pairs the name typed in the dialog with the last package picked.
    boolean result = ShortcutHelper.createShortcut(task.name, iconCompat, task.fragment.selPackageName);
    e.onNext(result);
  }
}

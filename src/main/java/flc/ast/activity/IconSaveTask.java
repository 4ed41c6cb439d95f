/*
 * Carries the activity and the typed shortcut name; when run, it starts an IconSaveCallback
 * through RxUtil.create, which builds the shortcut.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class IconSaveTask implements Runnable {
    public final SelIconActivity activity;
    public final String name;

    public IconSaveTask(SelIconActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void run() {
        RxUtil.create(new IconSaveCallback(this));
    }
}

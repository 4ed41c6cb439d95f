/*
 * Runnable that SelAppActivity.createIcon posts with a delay; it carries the activity and the
 * chosen name into the background shortcut job.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

class CreateIconTask implements Runnable {
    final String iconName;
    final SelAppActivity activity;

    CreateIconTask(SelAppActivity activity, String iconName) {
        this.activity = activity;
        this.iconName = iconName;
    }

    @Override
    public void run() {
        RxUtil.create(new CreateIconCallback(this));
    }
}

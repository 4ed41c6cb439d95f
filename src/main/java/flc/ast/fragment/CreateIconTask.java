/*
 * A Runnable posted after a delay; when run, it passes a CreateIconCallback holding this fragment
 * and name to RxUtil.create.
 */
package flc.ast.fragment;

import stark.common.basic.utils.RxUtil;

public class CreateIconTask implements Runnable {

  public final String name;
  public final IconFragment fragment;

  public CreateIconTask(IconFragment fragment, String name) {
    this.fragment = fragment;
    this.name = name;
  }

  @Override
  public void run() {
    RxUtil.create(new CreateIconCallback(this));
  }
}

/*
 * Declares the typed view references of the icon fragment's layout: a container, a custom-icon
 * image, four 'more' rows and four recycler lists. Each is set once by the constructor and stays
 * final afterwards. A subclass finds the views and passes them in, and the fragment then reaches
 * every widget through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentIconBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivIconCustom;

  @NonNull
  public final StkRelativeLayout rlIconMore1;

  @NonNull
  public final StkRelativeLayout rlIconMore2;

  @NonNull
  public final StkRelativeLayout rlIconMore3;

  @NonNull
  public final StkRelativeLayout rlIconMore4;

  @NonNull
  public final StkRecycleView rvIconList1;

  @NonNull
  public final StkRecycleView rvIconList2;

  @NonNull
  public final StkRecycleView rvIconList3;

  @NonNull
  public final StkRecycleView rvIconList4;

  /**
   * The views arrive grouped by kind, all four rows before all four lists, and are stored in that
   * order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivIconCustom, StkRelativeLayout rlIconMore1,
      StkRelativeLayout rlIconMore2, StkRelativeLayout rlIconMore3, StkRelativeLayout rlIconMore4,
      StkRecycleView rvIconList1, StkRecycleView rvIconList2, StkRecycleView rvIconList3,
      StkRecycleView rvIconList4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIconCustom = ivIconCustom;
    this.rlIconMore1 = rlIconMore1;
    this.rlIconMore2 = rlIconMore2;
    this.rlIconMore3 = rlIconMore3;
    this.rlIconMore4 = rlIconMore4;
    this.rvIconList1 = rvIconList1;
    this.rvIconList2 = rvIconList2;
    this.rvIconList3 = rvIconList3;
    this.rvIconList4 = rvIconList4;
  }
}

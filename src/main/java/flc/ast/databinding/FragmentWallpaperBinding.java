/*
 * Holds the typed view references of the wallpaper fragment's layout: a container, three category
 * images, three 'more' rows and three recycler lists. Each field is final and assigned once in the
 * constructor from views a subclass has located, so widgets are reached without lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWallpaperBinding extends ViewDataBinding{
    @NonNull
    public final StkEvent1Container container;
  @NonNull
  public final ImageView ivWallKind1;
  @NonNull
  public final ImageView ivWallKind2;
  @NonNull
  public final ImageView ivWallKind3;
  @NonNull
  public final StkLinearLayout llWallMore1;
  @NonNull
  public final StkLinearLayout llWallMore2;
  @NonNull
  public final StkLinearLayout llWallMore3;
  @NonNull
  public final StkRecycleView rvWallList1;
  @NonNull
  public final StkRecycleView rvWallList2;
  @NonNull
  public final StkRecycleView rvWallList3;
  /**
   * Parameters come grouped by kind (images, then rows, then lists) and map one-to-one onto the
   * fields; _localFieldCount passes through to ViewDataBinding.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivWallKind1, ImageView ivWallKind2,
      ImageView ivWallKind3, StkLinearLayout llWallMore1, StkLinearLayout llWallMore2,
      StkLinearLayout llWallMore3, StkRecycleView rvWallList1, StkRecycleView rvWallList2,
      StkRecycleView rvWallList3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivWallKind1 = ivWallKind1;
    this.ivWallKind2 = ivWallKind2;
    this.ivWallKind3 = ivWallKind3;
    this.llWallMore1 = llWallMore1;
    this.llWallMore2 = llWallMore2;
    this.llWallMore3 = llWallMore3;
    this.rvWallList1 = rvWallList1;
    this.rvWallList2 = rvWallList2;
    this.rvWallList3 = rvWallList3;
  }
}

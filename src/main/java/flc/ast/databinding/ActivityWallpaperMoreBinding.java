package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * imageViewFirst and imageViewSecond share a type, so swapping them in the constructor compiles
 * but binds the wrong view.
 */
public abstract class ActivityWallpaperMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final StkRecycleView recycleViewList;

  /**
   * The parameters are alphabetical by field name, and the subclass passes views in this order.
   */
  public ActivityWallpaperMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView imageViewFirst, ImageView imageViewSecond,
      StkRecycleView recycleViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.recycleViewList = recycleViewList;
  }
}

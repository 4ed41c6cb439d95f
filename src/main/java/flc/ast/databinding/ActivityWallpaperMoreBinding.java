/*
 * Holds the four views of the WallpaperMore layout that callers use: the container, back image, a
 * second image and a recycler list, each final, non-null and set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * ivWallMoreBack and ivWallMoreImg share a type, so swapping them in the constructor compiles
 * but binds the wrong view.
 */
public abstract class ActivityWallpaperMoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivWallMoreBack;

  @NonNull
  public final ImageView ivWallMoreImg;

  @NonNull
  public final StkRecycleView rvWallMoreList;

  /**
   * Passes the binding component, root and observed-field count to the base binding before storing
   * the views.
   */
  public ActivityWallpaperMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivWallMoreBack, ImageView ivWallMoreImg,
      StkRecycleView rvWallMoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivWallMoreBack = ivWallMoreBack;
    this.ivWallMoreImg = ivWallMoreImg;
    this.rvWallMoreList = rvWallMoreList;
  }
}

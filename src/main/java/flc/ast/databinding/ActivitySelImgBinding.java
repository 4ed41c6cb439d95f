/*
 * Holds the five views of the SelImg layout that callers use: the container, back image, no-data
 * image, recycler list and next text, all final and assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelImgBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivSelImgBack;

  @NonNull
  public final ImageView ivSelImgNoData;

  @NonNull
  public final StkRecycleView rvSelImgList;

  @NonNull
  public final TextView tvSelImgNext;

  /**
   * ivSelImgBack and ivSelImgNoData share a type, so their order here is the only thing keeping
   * each field bound to its own view.
   */
  public ActivitySelImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivSelImgBack, ImageView ivSelImgNoData,
      StkRecycleView rvSelImgList, TextView tvSelImgNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelImgBack = ivSelImgBack;
    this.ivSelImgNoData = ivSelImgNoData;
    this.rvSelImgList = rvSelImgList;
    this.tvSelImgNext = tvSelImgNext;
  }
}

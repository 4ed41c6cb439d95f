/*
 * Holds the four views of the MyColl layout that callers use: the container, back image, recycler
 * list and no-data text, each final, non-null and set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivMyCollBack;

  @NonNull
  public final StkRecycleView rvMyCollList;

  @NonNull
  public final TextView tvMyCollNoData;

  /**
   * The subclass supplies each view already cast; the first three arguments are forwarded to the
   * base binding.
   */
  public ActivityMyCollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivMyCollBack, StkRecycleView rvMyCollList,
      TextView tvMyCollNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMyCollBack = ivMyCollBack;
    this.rvMyCollList = rvMyCollList;
    this.tvMyCollNoData = tvMyCollNoData;
  }
}

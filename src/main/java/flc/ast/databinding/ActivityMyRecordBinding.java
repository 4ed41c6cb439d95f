/*
 * Holds the five views of the MyRecord layout that callers use: the container, back image,
 * recycler list, clear text and no-data text, each final and assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivMyRecordBack;

  @NonNull
  public final StkRecycleView rvMyRecordList;

  @NonNull
  public final TextView tvMyRecordClear;

  @NonNull
  public final TextView tvMyRecordNoData;

  /**
   * Forwards the first three arguments to the base binding, then stores the views as given; a
   * subclass must pass them in this parameter order.
   */
  public ActivityMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivMyRecordBack, StkRecycleView rvMyRecordList,
      TextView tvMyRecordClear, TextView tvMyRecordNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMyRecordBack = ivMyRecordBack;
    this.rvMyRecordList = rvMyRecordList;
    this.tvMyRecordClear = tvMyRecordClear;
    this.tvMyRecordNoData = tvMyRecordNoData;
  }
}

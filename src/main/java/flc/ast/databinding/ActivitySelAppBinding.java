/*
 * Holds the seven views of the SelApp layout that callers use: the container, back image, two
 * separate recycler lists and three text views. Every field is final and non-null and is set once
 * by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAppBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivSelAppBack;

  @NonNull
  public final StkRecycleView rvSelAppList1;

  @NonNull
  public final StkRecycleView rvSelAppList2;

  @NonNull
  public final TextView tvSelAppDownload;

  @NonNull
  public final TextView tvSelAppSystem;

  @NonNull
  public final TextView tvSelAppTitle;

  /**
   * The two recycler lists share a type, as do the three text views, so only argument position
   * tells them apart; the subclass must pass them in exactly this order.
   */
  public ActivitySelAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivSelAppBack, StkRecycleView rvSelAppList1,
      StkRecycleView rvSelAppList2, TextView tvSelAppDownload, TextView tvSelAppSystem,
      TextView tvSelAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelAppBack = ivSelAppBack;
    this.rvSelAppList1 = rvSelAppList1;
    this.rvSelAppList2 = rvSelAppList2;
    this.tvSelAppDownload = tvSelAppDownload;
    this.tvSelAppSystem = tvSelAppSystem;
    this.tvSelAppTitle = tvSelAppTitle;
  }
}

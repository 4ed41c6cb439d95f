/*
 * Holds the icon library screen's views as final fields that the constructor assigns once: an
 * event container, a back icon, a pull-to-refresh layout, the icon list and four kind text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The icon library's views. srlSelIconRefresh is the layout with id refreshMore.
 */
public abstract class ActivitySelIconBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivSelIconBack;

  @NonNull
  public final SmartRefreshLayout srlSelIconRefresh;

  /**
   * The list the tests count library icons in, by item view id ivSelIconItemImg.
   */
  @NonNull
  public final StkRecycleView rvSelIconList;

  @NonNull
  public final TextView tvSelIconKind1;

  @NonNull
  public final TextView tvSelIconKind2;

  @NonNull
  public final TextView tvSelIconKind3;

  @NonNull
  public final TextView tvSelIconKind4;

  /**
   * The four kind TextViews share one type, so they must arrive in order 1 to 4; a swap would
   * compile and go unnoticed.
   */
  public ActivitySelIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivSelIconBack, SmartRefreshLayout srlSelIconRefresh,
      StkRecycleView rvSelIconList, TextView tvSelIconKind1, TextView tvSelIconKind2,
      TextView tvSelIconKind3, TextView tvSelIconKind4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelIconBack = ivSelIconBack;
    this.srlSelIconRefresh = srlSelIconRefresh;
    this.rvSelIconList = rvSelIconList;
    this.tvSelIconKind1 = tvSelIconKind1;
    this.tvSelIconKind2 = tvSelIconKind2;
    this.tvSelIconKind3 = tvSelIconKind3;
    this.tvSelIconKind4 = tvSelIconKind4;
  }
}

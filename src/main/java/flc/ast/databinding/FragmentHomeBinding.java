/*
 * Gives HomeFragment its event container and two lists: rvHomeTitleList holds the horizontal tag
 * strip and rvHomeKindList the two-column image grid.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The home page's views: the tag strip and the chosen tag's images.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkRecycleView rvHomeKindList;

  @NonNull
  public final StkRecycleView rvHomeTitleList;

  /**
   * The two lists share a type, so only their argument order, kind before title, tells them apart.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkRecycleView rvHomeKindList, StkRecycleView rvHomeTitleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvHomeKindList = rvHomeKindList;
    this.rvHomeTitleList = rvHomeTitleList;
  }
}

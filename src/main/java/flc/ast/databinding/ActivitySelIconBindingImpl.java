/*
 * Concrete binding for the SelIcon layout: the root plus eight views, including a
 * SmartRefreshLayout, are found once through the static map and passed typed to the parent
 * binding. No variables are bound, so the dirty flag set by invalidateAll is simply cleared by the
 * next executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivitySelIconBindingImpl extends ActivitySelIconBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Ids take slots 1 to 8 in put order; refreshMore is slot 7 and rvSelIconList is slot 8.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.ivSelIconBack, 2);
    viewIdMap.put(R.id.tvSelIconKind1, 3);
    viewIdMap.put(R.id.tvSelIconKind2, 4);
    viewIdMap.put(R.id.tvSelIconKind3, 5);
    viewIdMap.put(R.id.tvSelIconKind4, 6);
    viewIdMap.put(R.id.refreshMore, 7);
    viewIdMap.put(R.id.rvSelIconList, 8);
  }

  public ActivitySelIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 and the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private ActivitySelIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters: refreshMore, slot 7, goes third as a
    // SmartRefreshLayout, ahead of the four kind tabs from slots 3 to 6.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (stark.common.basic.view.container.StkRecycleView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

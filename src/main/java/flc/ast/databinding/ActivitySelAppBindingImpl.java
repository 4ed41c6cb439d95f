/*
 * Concrete binding for the SelApp layout, resolving the root and seven views once through the
 * static map and binding no variables. The constructor ends with invalidateAll, which sets the
 * dirty flag and requests a rebind whose only effect is to clear that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivitySelAppBindingImpl extends ActivitySelAppBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slots 1 to 7 follow put order, leaving slot 0 for the root that the constructor casts to
    // StkLinearLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.ivSelAppBack, 2);
    viewIdMap.put(R.id.tvSelAppTitle, 3);
    viewIdMap.put(R.id.tvSelAppSystem, 4);
    viewIdMap.put(R.id.tvSelAppDownload, 5);
    viewIdMap.put(R.id.rvSelAppList1, 6);
    viewIdMap.put(R.id.rvSelAppList2, 7);
  }

  public ActivitySelAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest slot in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private ActivitySelAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of slot versus parameter order: rvSelAppList1 is slot 6 and is passed third, while
    // tvSelAppTitle, slot 3, is passed last.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.container.StkRecycleView) bindings[6]
        , (stark.common.basic.view.container.StkRecycleView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any variable id and returns true without storing anything, as the layout declares no
   * variables.
   */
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

/*
 * Concrete binding for the SelImg layout: its constructor finds the root and five views through
 * the static map, passes them to the parent, then sets the dirty flag and requests a rebind. The
 * layout has no variables, so rebinding only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivitySelImgBindingImpl extends ActivitySelImgBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 is the root; the ids below take slots 1 to 5 in put order.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.ivSelImgBack, 2);
    viewIdMap.put(R.id.tvSelImgNext, 3);
    viewIdMap.put(R.id.rvSelImgList, 4);
    viewIdMap.put(R.id.ivSelImgNoData, 5);
  }

  public ActivitySelImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ActivitySelImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivSelImgNoData is slot 5 but passed third, and tvSelImgNext, slot 3, is passed last,
    // matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (stark.common.basic.view.container.StkRecycleView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by this object's lock, because hasPendingBindings and executeBindings read and write
    // the same flag.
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

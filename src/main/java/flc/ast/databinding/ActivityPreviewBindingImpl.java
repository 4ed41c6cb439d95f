/*
 * Builds the preview binding from an inflated root. mapBindings fills a 3-slot array using
 * viewIdMap, and the private constructor casts the slots into the back and image fields. The
 * layout has no variables or expressions, so binding only clears mDirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 is the root, so 2 ids need 3 slots.
    viewIdMap = new SparseIntArray();
    // Slot numbers are array indices: ivPreviewImg lands in bindings[1] and ivPreviewBack in
    // bindings[2]. The constructor passes 2 before 1 because the base takes back first.
    viewIdMap.put(R.id.ivPreviewImg, 1);
    viewIdMap.put(R.id.ivPreviewBack, 2);
  }

  public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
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
      // Nonzero means executeBindings has not run since the last invalidation. The field starts as
      // all ones, so a new binding counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without storing anything; this class has no variable fields to store
    // into.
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

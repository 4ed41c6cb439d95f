/*
 * Builds the home fragment binding. mapBindings fills a 4-slot array from viewIdMap, and the
 * private constructor casts the slots into the container and the two lists, tags the root and
 * marks the binding dirty. There are no variables or expressions, so a rebind only resets
 * mDirtyFlags to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 is the root, so 3 ids need 4 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
    // The title list goes to slot 2 and the kind list to slot 3. The constructor passes
    // bindings[3] before bindings[2] because the base takes the kind list first.
    viewIdMap.put(R.id.rvHomeTitleList, 2);
    viewIdMap.put(R.id.rvHomeKindList, 3);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns one object per slot, root first, looked up by the ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        , (stark.common.basic.view.container.StkRecycleView) bindings[2]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks the single, empty binding pass as pending; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock invalidateAll and executeBindings use, so a value written on
      // another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports it as set; there is no variable field to assign.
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
      // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

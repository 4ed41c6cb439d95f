/*
 * Builds the icon fragment's binding from an inflated root. mapBindings collects the views named
 * in the id table into an eleven-slot array, the private constructor casts each slot to its field
 * type, and the parent keeps them. No data variables exist, so rebinding only clears the dirty
 * flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mtsq.gysh.abcd.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentIconBindingImpl extends FragmentIconBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivIconCustom, 2);
    sViewsWithIds.put(R.id.rlIconMore1, 3);
    sViewsWithIds.put(R.id.rvIconList1, 4);
    sViewsWithIds.put(R.id.rlIconMore2, 5);
    sViewsWithIds.put(R.id.rvIconList2, 6);
    sViewsWithIds.put(R.id.rlIconMore3, 7);
    sViewsWithIds.put(R.id.rvIconList3, 8);
    sViewsWithIds.put(R.id.rlIconMore4, 9);
    sViewsWithIds.put(R.id.rvIconList4, 10);
  }

  /**
   * All bits are set at creation; invalidateAll in the constructor then narrows the word to 1.
   */
  public long mDirtyFlags = -1L;

  public FragmentIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Rows are taken from odd slots 3, 5, 7, 9 and lists from even slots 4, 6, 8, 10 to match the
    // parent's grouped parameter order; slot 0 is the root, which is cast to StkLinearLayout here.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (ImageView) bindings[2], (StkRelativeLayout) bindings[3], (StkRelativeLayout) bindings[5], (StkRelativeLayout) bindings[7], (StkRelativeLayout) bindings[9], (StkRecycleView) bindings[4], (StkRecycleView) bindings[6], (StkRecycleView) bindings[8], (StkRecycleView) bindings[10]);
    ((StkLinearLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}

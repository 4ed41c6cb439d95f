/*
 * Constructs the wallpaper fragment's binding. mapBindings fills eleven slots from the root and
 * the ids below, the private constructor casts them into the parent's fields, and the root's tag
 * is cleared. With no variables, the dirty-flag word is the only state; it is set to 1 on creation
 * and reset to 0 by executeBindings.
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

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivWallKind1, 2);
    sViewsWithIds.put(R.id.ivWallKind2, 3);
    sViewsWithIds.put(R.id.ivWallKind3, 4);
    sViewsWithIds.put(R.id.llWallMore1, 5);
    sViewsWithIds.put(R.id.rvWallList1, 6);
    sViewsWithIds.put(R.id.llWallMore2, 7);
    sViewsWithIds.put(R.id.rvWallList2, 8);
    sViewsWithIds.put(R.id.llWallMore3, 9);
    sViewsWithIds.put(R.id.rvWallList3, 10);
  }

  public long mDirtyFlags = -1L;

  public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Rows come from slots 5, 7, 9 and lists from 6, 8, 10, reordered to fit the parent's grouped
    // parameters; rows and lists have different types, so each must be read from its own slot.
    super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[9], (StkRecycleView) bindings[6], (StkRecycleView) bindings[8], (StkRecycleView) bindings[10]);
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

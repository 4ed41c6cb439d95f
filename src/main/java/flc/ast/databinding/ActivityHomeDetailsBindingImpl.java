/*
 * Concrete binding for the home details layout, with eight views beside the root. Its public
 * constructor resolves views through the static id map and passes them typed to the parent
 * constructor. It then sets the dirty flag and requests a rebind; since no variables are declared,
 * executeBindings only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivityHomeDetailsBindingImpl extends ActivityHomeDetailsBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slots 1 to 8 follow the order the ids are put here; slot 0 is reserved for the root view.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivHomeDetailsBack, 1);
    viewIdMap.put(R.id.tvHomeDetailsTitle, 2);
    viewIdMap.put(R.id.ivHomeDetailsDownload, 3);
    viewIdMap.put(R.id.ivHomeDetailsColl, 4);
    viewIdMap.put(R.id.ivHomeDetailsShare, 5);
    viewIdMap.put(R.id.ivHomeDetailsImg, 6);
    viewIdMap.put(R.id.tvHomeDetailsPreview, 7);
    viewIdMap.put(R.id.tvHomeDetailsApply, 8);
  }

  public ActivityHomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight mapped ids; it must stay one more than the highest slot in
    // viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private ActivityHomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ivHomeDetailsColl is slot 4
    // but comes second, so each cast must match the view type stored at its slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (stark.common.basic.view.RoundImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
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

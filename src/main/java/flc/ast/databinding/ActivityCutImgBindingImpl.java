/*
 * Concrete binding for the crop-image layout: its public constructor looks up every view through
 * the static id-to-slot map, hands the typed views to the parent, then marks itself dirty and asks
 * for a rebind. No variables are bound, so the dirty flag only records that a pass is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivityCutImgBindingImpl extends ActivityCutImgBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 of the mapBindings array is the root, so the mapped ids take slots 1 to 4.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivCutImgBack, 1);
    viewIdMap.put(R.id.tvCutImgRight, 2);
    viewIdMap.put(R.id.imageViewTouch, 3);
    viewIdMap.put(R.id.cropImgView, 4);
  }

  public ActivityCutImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private ActivityCutImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.stark.imgedit.view.CropImageView) bindings[4]
        , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
        , (android.widget.ImageView) bindings[1]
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
      // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

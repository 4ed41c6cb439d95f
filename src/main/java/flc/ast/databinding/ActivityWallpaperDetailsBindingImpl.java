/*
 * Concrete binding for the wallpaper details layout, whose root is a StkNestedScrollView rather
 * than a linear layout. The constructor resolves twelve views through the static map, hands them
 * typed to the parent, then marks itself dirty. With no variables or observed fields, the later
 * rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mtsq.gysh.abcd.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Twelve ids take slots 1 to 12 in put order, with the scroll-view root at slot 0.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivWallDetailsBack, 1);
    viewIdMap.put(R.id.tvWallDetailsTitle, 2);
    viewIdMap.put(R.id.ivWallDetailsDownload, 3);
    viewIdMap.put(R.id.ivWallDetailsColl, 4);
    viewIdMap.put(R.id.ivWallDetailsShare, 5);
    viewIdMap.put(R.id.tvWallDetailsDate, 6);
    viewIdMap.put(R.id.tvWallDetailsLike, 7);
    viewIdMap.put(R.id.ivWallDetailsImg, 8);
    viewIdMap.put(R.id.tvWallDetailsNum, 9);
    viewIdMap.put(R.id.rvWallDetailsList, 10);
    viewIdMap.put(R.id.tvWallDetailsPreview, 11);
    viewIdMap.put(R.id.tvWallDetailsApply, 12);
  }

  public ActivityWallpaperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }
  private ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is not slot order: ivWallDetailsColl, slot 4, goes second, and
    // tvWallDetailsApply, slot 12, comes before the date text at slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (stark.common.basic.view.RoundImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (stark.common.basic.view.container.StkRecycleView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it right away.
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

  /**
   * There is nothing to write to views; the method only resets the flag so hasPendingBindings
   * reports false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

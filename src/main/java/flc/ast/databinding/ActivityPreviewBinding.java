/*
 * Gives PreviewActivity its back icon, which gets a click listener, and the image view that
 * imgPath is loaded into.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The preview screen's views, in alphabetical order of field name.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final ImageView ivPreviewImg;

  /**
   * Both arguments are ImageView, so a swap compiles but wires back and image the wrong way round.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewBack, ImageView ivPreviewImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewBack = ivPreviewBack;
    this.ivPreviewImg = ivPreviewImg;
  }
}

/*
 * Holds the four views of the crop-image layout that callers use: a CropImageView, an
 * ImageViewTouch, a back image and a right-side text, each final and set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityCutImgBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivCutImgBack;

  @NonNull
  public final TextView tvCutImgRight;

  /**
   * The subclass supplies the views already cast to these types; the first three arguments go
   * straight to the base binding.
   */
  public ActivityCutImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView, ImageViewTouch imageViewTouch, ImageView ivCutImgBack,
      TextView tvCutImgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.imageViewTouch = imageViewTouch;
    this.ivCutImgBack = ivCutImgBack;
    this.tvCutImgRight = tvCutImgRight;
  }
}

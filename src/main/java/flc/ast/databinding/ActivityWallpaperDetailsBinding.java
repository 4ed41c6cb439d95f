package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The wallpaper details screen's views. The texts are, in order, those of ids tvWallDetailsDate,
 * Like, Num, Preview and Title.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final RoundImageView imageViewWall;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final StkRecycleView recycleViewWalls;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView textViewId;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final TextView textViewKind;

  public ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView collectImage, ImageView downloadButton,
      RoundImageView imageViewWall, ImageView shareButton, StkRecycleView recycleViewWalls,
      TextView applyButton, TextView textViewId, TextView textViewNumber, TextView textViewCount,
      TextView previewButton, TextView textViewKind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.collectImage = collectImage;
    this.downloadButton = downloadButton;
    this.imageViewWall = imageViewWall;
    this.shareButton = shareButton;
    this.recycleViewWalls = recycleViewWalls;
    this.applyButton = applyButton;
    this.textViewId = textViewId;
    this.textViewNumber = textViewNumber;
    this.textViewCount = textViewCount;
    this.previewButton = previewButton;
    this.textViewKind = textViewKind;
  }
}

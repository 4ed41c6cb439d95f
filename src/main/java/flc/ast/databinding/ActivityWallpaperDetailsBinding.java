/*
 * Holds the wallpaper details screen's twelve views as final fields that the constructor assigns
 * once. It has the same back, collect, download, image, share, apply, preview and title views as
 * the home details binding, and adds a list and the Date, Like and Num texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The wallpaper details screen's views, named after their layout ids.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWallDetailsBack;

  @NonNull
  public final ImageView ivWallDetailsColl;

  @NonNull
  public final ImageView ivWallDetailsDownload;

  /**
   * Typed as the library's RoundImageView rather than ImageView.
   */
  @NonNull
  public final RoundImageView ivWallDetailsImg;

  @NonNull
  public final ImageView ivWallDetailsShare;

  /**
   * The same StkRecycleView list type that the home fragment uses for its grids.
   */
  @NonNull
  public final StkRecycleView rvWallDetailsList;

  @NonNull
  public final TextView tvWallDetailsApply;

  @NonNull
  public final TextView tvWallDetailsDate;

  @NonNull
  public final TextView tvWallDetailsLike;

  @NonNull
  public final TextView tvWallDetailsNum;

  @NonNull
  public final TextView tvWallDetailsPreview;

  @NonNull
  public final TextView tvWallDetailsTitle;

  /**
   * Six TextViews and four ImageViews share types, so argument order is the only thing tying each
   * view to its field. Any caller must follow this order exactly, or views end up in the wrong
   * fields without a compile error.
   */
  public ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWallDetailsBack, ImageView ivWallDetailsColl,
      ImageView ivWallDetailsDownload, RoundImageView ivWallDetailsImg,
      ImageView ivWallDetailsShare, StkRecycleView rvWallDetailsList, TextView tvWallDetailsApply,
      TextView tvWallDetailsDate, TextView tvWallDetailsLike, TextView tvWallDetailsNum,
      TextView tvWallDetailsPreview, TextView tvWallDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallDetailsBack = ivWallDetailsBack;
    this.ivWallDetailsColl = ivWallDetailsColl;
    this.ivWallDetailsDownload = ivWallDetailsDownload;
    this.ivWallDetailsImg = ivWallDetailsImg;
    this.ivWallDetailsShare = ivWallDetailsShare;
    this.rvWallDetailsList = rvWallDetailsList;
    this.tvWallDetailsApply = tvWallDetailsApply;
    this.tvWallDetailsDate = tvWallDetailsDate;
    this.tvWallDetailsLike = tvWallDetailsLike;
    this.tvWallDetailsNum = tvWallDetailsNum;
    this.tvWallDetailsPreview = tvWallDetailsPreview;
    this.tvWallDetailsTitle = tvWallDetailsTitle;
  }
}

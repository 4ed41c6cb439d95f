/*
 * Holds final references to eight views of the details layout. The constructor assigns them once,
 * and screens read them as mDataBinding fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * The details screen's views, named after their layout ids.
 */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeDetailsBack;

  @NonNull
  public final ImageView ivHomeDetailsColl;

  @NonNull
  public final ImageView ivHomeDetailsDownload;

  /**
   * Typed as the library's RoundImageView, not a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivHomeDetailsImg;

  @NonNull
  public final ImageView ivHomeDetailsShare;

  @NonNull
  public final TextView tvHomeDetailsApply;

  @NonNull
  public final TextView tvHomeDetailsPreview;

  @NonNull
  public final TextView tvHomeDetailsTitle;

  /**
   * Several parameters share the type ImageView or TextView. A caller that swaps two of them still
   * compiles but wires the views to the wrong fields, so the argument order must match this list.
   */
  public ActivityHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeDetailsBack, ImageView ivHomeDetailsColl, ImageView ivHomeDetailsDownload,
      RoundImageView ivHomeDetailsImg, ImageView ivHomeDetailsShare, TextView tvHomeDetailsApply,
      TextView tvHomeDetailsPreview, TextView tvHomeDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeDetailsBack = ivHomeDetailsBack;
    this.ivHomeDetailsColl = ivHomeDetailsColl;
    this.ivHomeDetailsDownload = ivHomeDetailsDownload;
    this.ivHomeDetailsImg = ivHomeDetailsImg;
    this.ivHomeDetailsShare = ivHomeDetailsShare;
    this.tvHomeDetailsApply = tvHomeDetailsApply;
    this.tvHomeDetailsPreview = tvHomeDetailsPreview;
    this.tvHomeDetailsTitle = tvHomeDetailsTitle;
  }
}

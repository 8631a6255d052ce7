/*
 * Binds the activity_view_image layout, whose root is a ConstraintLayout, to seven typed view
 * fields. The inflate overloads inflate the layout and attach it to a parent if asked, then hand
 * the root to bind. bind checks each required view in turn and builds the instance only when all
 * are present.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import torlera.whatsweb.R;

public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike same-named fields in some other layouts, this one is a plain TextView.
   */
  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bannerContainerImgview;

  @NonNull
  public final ImageView imgBackpress;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView imgTiitle;

  @NonNull
  public final ImageView imgViewImage;

  /**
   * Reached only from bind once every view is known to be non-null.
   */
  private ActivityViewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout bannerContainerImgview, @NonNull ImageView imgBackpress,
      @NonNull ImageView imgShare, @NonNull TextView imgTiitle, @NonNull ImageView imgViewImage) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.appBarLayout = appBarLayout;
    this.bannerContainerImgview = bannerContainerImgview;
    this.imgBackpress = imgBackpress;
    this.imgShare = imgShare;
    this.imgTiitle = imgTiitle;
    this.imgViewImage = imgViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams; attaching is left to the explicit add below so
    // bind always runs on a root the caller controls.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // With seven lookups in a fixed order, e.g. a layout lacking both img_share and img_tiitle
    // reports img_share, since it is checked first.
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_container_imgview;
      FrameLayout bannerContainerImgview = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerImgview == null) {
        break missingId;
      }

      id = R.id.img_backpress;
      ImageView imgBackpress = ViewBindings.findChildViewById(rootView, id);
      if (imgBackpress == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_tiitle;
      TextView imgTiitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTiitle == null) {
        break missingId;
      }

      id = R.id.img_view_image;
      ImageView imgViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewImage == null) {
        break missingId;
      }

      return new ActivityViewImageBinding((ConstraintLayout) rootView, adLoadingNotify, appBarLayout,
          bannerContainerImgview, imgBackpress, imgShare, imgTiitle, imgViewImage);
    }
    // id holds the failed lookup, and getResourceName turns it into the full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

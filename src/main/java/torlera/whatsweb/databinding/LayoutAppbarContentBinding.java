/*
 * Binds the layout_appbar_content layout and exposes its fifteen named children as fields. inflate
 * loads the layout and passes the root to bind, which looks up each child by ID in a fixed order
 * and throws on the first one missing. The children are a row of clickable containers, a toolbar,
 * a text view, a Lottie animation, a shimmer container and a native ad template. The instance is
 * built only by bind, after every lookup has succeeded.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

public final class LayoutAppbarContentBinding implements ViewBinding {
  /**
   * The inflated root itself, distinct from the constraintLayout field, which is a child found by
   * the ID constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBusinessSaver;

  @NonNull
  public final LinearLayout btnDirectChat;

  @NonNull
  public final LinearLayout btnMultiCloneLinear;

  @NonNull
  public final LinearLayout btnQrscanner;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnStatusSaver;

  /**
   * Unlike the other btn fields this is a ConstraintLayout, so the view with this ID in the layout
   * must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnVideoSplitter;

  @NonNull
  public final LinearLayout btnWhatsClean;

  @NonNull
  public final LinearLayout btnWhatsWeb;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A native ad template from the Google Mobile Ads native templates library, found under the ID
   * nativeAdMainActiviy.
   */
  @NonNull
  public final TemplateView nativeAdMainActiviy;

  /**
   * An animation view from the Lottie library, bound to the remove_ad ID.
   */
  @NonNull
  public final LottieAnimationView removeAd;

  /**
   * A container from the Facebook Shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTriesLeft;

  /**
   * Private, so the only way to get an instance is through bind, which supplies all fifteen
   * children non-null.
   */
  private LayoutAppbarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBusinessSaver, @NonNull LinearLayout btnDirectChat,
      @NonNull LinearLayout btnMultiCloneLinear, @NonNull LinearLayout btnQrscanner,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnStatusSaver,
      @NonNull ConstraintLayout btnVideoSplitter, @NonNull LinearLayout btnWhatsClean,
      @NonNull LinearLayout btnWhatsWeb, @NonNull ConstraintLayout constraintLayout,
      @NonNull TemplateView nativeAdMainActiviy, @NonNull LottieAnimationView removeAd,
      @NonNull ShimmerFrameLayout shimmerlayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTriesLeft) {
    this.rootView = rootView;
    this.btnBusinessSaver = btnBusinessSaver;
    this.btnDirectChat = btnDirectChat;
    this.btnMultiCloneLinear = btnMultiCloneLinear;
    this.btnQrscanner = btnQrscanner;
    this.btnSetting = btnSetting;
    this.btnStatusSaver = btnStatusSaver;
    this.btnVideoSplitter = btnVideoSplitter;
    this.btnWhatsClean = btnWhatsClean;
    this.btnWhatsWeb = btnWhatsWeb;
    this.constraintLayout = constraintLayout;
    this.nativeAdMainActiviy = nativeAdMainActiviy;
    this.removeAd = removeAd;
    this.shimmerlayout = shimmerlayout;
    this.toolbar = toolbar;
    this.tvTriesLeft = tvTriesLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params; attachToParent
    // true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.layout_appbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    missingId: {
      // The fifteen lookups run in field order, and each one sets id before searching. The first
      // null result breaks out, so if btn_qrscanner and toolbar are both absent, only
      // btn_qrscanner is reported.
      id = R.id.btn_business_saver;
      LinearLayout btnBusinessSaver = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessSaver == null) {
        break missingId;
      }

      id = R.id.btn_direct_chat;
      LinearLayout btnDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectChat == null) {
        break missingId;
      }

      id = R.id.btn_multi_clone_linear;
      LinearLayout btnMultiCloneLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiCloneLinear == null) {
        break missingId;
      }

      id = R.id.btn_qrscanner;
      LinearLayout btnQrscanner = ViewBindings.findChildViewById(rootView, id);
      if (btnQrscanner == null) {
        break missingId;
      }

      // The resource ID has a trailing underscore, btn_setting_, while the field is btnSetting; a
      // rename of the resource has to keep this line in step.
      id = R.id.btn_setting_;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_status_saver;
      LinearLayout btnStatusSaver = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusSaver == null) {
        break missingId;
      }

      id = R.id.btn_video_splitter;
      // findChildViewById is generic, so the ConstraintLayout check happens at this assignment and
      // throws ClassCastException if the view has another type.
      ConstraintLayout btnVideoSplitter = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSplitter == null) {
        break missingId;
      }

      id = R.id.btn_whats_clean;
      LinearLayout btnWhatsClean = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsClean == null) {
        break missingId;
      }

      id = R.id.btn_whats_web;
      LinearLayout btnWhatsWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsWeb == null) {
        break missingId;
      }

      // This looks up a child with the ID constraintLayout; it does not return the root, which is
      // taken from the bind argument instead.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdMainActiviy;
      // The declared type is TemplateView, so the layout must use that class for this ID.
      TemplateView nativeAdMainActiviy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainActiviy == null) {
        break missingId;
      }

      id = R.id.remove_ad;
      LottieAnimationView removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      ShimmerFrameLayout shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tries_left;
      TextView tvTriesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTriesLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after all children were found.
      return new LayoutAppbarContentBinding((ConstraintLayout) rootView, btnBusinessSaver,
          btnDirectChat, btnMultiCloneLinear, btnQrscanner, btnSetting, btnStatusSaver,
          btnVideoSplitter, btnWhatsClean, btnWhatsWeb, constraintLayout, nativeAdMainActiviy,
          removeAd, shimmerlayout, toolbar, tvTriesLeft);
    }
    // getResourceName gives the qualified form, so the error reads like "Missing required view
    // with ID: torlera.whatsweb:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

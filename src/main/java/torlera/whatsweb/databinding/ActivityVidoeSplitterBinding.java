/*
 * Gives typed, non-null access to the views of the activity_vidoe_splitter layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up fourteen child views by id in a fixed order
 * and wraps the video_shimmer child in its own ItemNativeBannerShimmerLayoutBinding. Only after
 * all of that does it call the private constructor, so an instance exists only when every lookup
 * succeeded. All fields are final and set once, so they keep pointing at the views of the tree
 * they were bound to.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

public final class ActivityVidoeSplitterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adLoadingNotify;

  @NonNull
  public final FrameLayout bannerAdVideoSplit;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout constrIntro;

  @NonNull
  public final ImageButton imgCancel;

  @NonNull
  public final ImageView imgSplitter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TemplateView nativeAdMainActiviy;

  @NonNull
  public final ConstraintLayout nativeAdsConst;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvMssage;

  @NonNull
  public final TextView tvSplittVideo;

  /**
   * Holds a nested binding rather than a View, so the shimmer item's own children are reached
   * through that object.
   */
  @NonNull
  public final ItemNativeBannerShimmerLayoutBinding videoShimmer;

  /**
   * Called only from bind, after every lookup returned non-null; it stores the references without
   * checking them again.
   */
  private ActivityVidoeSplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adLoadingNotify, @NonNull FrameLayout bannerAdVideoSplit,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout constrIntro,
      @NonNull ImageButton imgCancel, @NonNull ImageView imgSplitter,
      @NonNull LinearLayout linearLayout, @NonNull TemplateView nativeAdMainActiviy,
      @NonNull ConstraintLayout nativeAdsConst, @NonNull FrameLayout settings,
      @NonNull TextView tvAddVideo, @NonNull TextView tvMssage, @NonNull TextView tvSplittVideo,
      @NonNull ItemNativeBannerShimmerLayoutBinding videoShimmer) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.bannerAdVideoSplit = bannerAdVideoSplit;
    this.bannerContainer = bannerContainer;
    this.constrIntro = constrIntro;
    this.imgCancel = imgCancel;
    this.imgSplitter = imgSplitter;
    this.linearLayout = linearLayout;
    this.nativeAdMainActiviy = nativeAdMainActiviy;
    this.nativeAdsConst = nativeAdsConst;
    this.settings = settings;
    this.tvAddVideo = tvAddVideo;
    this.tvMssage = tvMssage;
    this.tvSplittVideo = tvSplittVideo;
    this.videoShimmer = videoShimmer;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no LayoutParams built from a parent; the
   * caller supplies them when the view is added.
   */
  @NonNull
  public static ActivityVidoeSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityVidoeSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams for the root
    // from parent without adding it, so the add below happens once and only on request.
    View root = inflater.inflate(R.layout.activity_vidoe_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if a view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException at the
   * constructor call if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityVidoeSplitterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this order, so when several views are absent the error names the earliest one
    // listed.
    missingId: {
      id = R.id.adLoadingNotify;
      ShimmerFrameLayout adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.banner_ad_video_split;
      FrameLayout bannerAdVideoSplit = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdVideoSplit == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.constr_intro;
      ConstraintLayout constrIntro = ViewBindings.findChildViewById(rootView, id);
      if (constrIntro == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageButton imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_splitter;
      ImageView imgSplitter = ViewBindings.findChildViewById(rootView, id);
      if (imgSplitter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdMainActiviy;
      TemplateView nativeAdMainActiviy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainActiviy == null) {
        break missingId;
      }

      id = R.id.native_ads_const;
      ConstraintLayout nativeAdsConst = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsConst == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      TextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_mssage;
      TextView tvMssage = ViewBindings.findChildViewById(rootView, id);
      if (tvMssage == null) {
        break missingId;
      }

      id = R.id.tvSplittVideo;
      TextView tvSplittVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSplittVideo == null) {
        break missingId;
      }

      id = R.id.video_shimmer;
      // Fetched as a plain View because it is handed whole to
      // ItemNativeBannerShimmerLayoutBinding.bind rather than stored directly.
      View videoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoShimmer == null) {
        break missingId;
      }
      ItemNativeBannerShimmerLayoutBinding binding_videoShimmer = ItemNativeBannerShimmerLayoutBinding.bind(videoShimmer);

      // The cast runs only after all lookups passed, so a root of another type fails here rather
      // than earlier.
      return new ActivityVidoeSplitterBinding((ConstraintLayout) rootView, adLoadingNotify,
          bannerAdVideoSplit, bannerContainer, constrIntro, imgCancel, imgSplitter, linearLayout,
          nativeAdMainActiviy, nativeAdsConst, settings, tvAddVideo, tvMssage, tvSplittVideo,
          binding_videoShimmer);
    }
    // Reached only through a break, with id still holding the lookup that failed; e.g. if
    // constr_intro is absent, the first three lookups pass, id is R.id.constr_intro, and the
    // message ends with its full name in the form package:id/constr_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

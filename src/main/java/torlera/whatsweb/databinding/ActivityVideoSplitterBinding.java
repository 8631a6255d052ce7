/*
 * Builds a typed holder for the video-splitter layout, whose root is a RelativeLayout. It exposes
 * 21 required child views, including a VideoView, a Spinner, several nested layouts and text
 * views, an ad shimmer and a banner slot. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child by id in a fixed order and builds the instance only when
 * every lookup succeeds. A missing child ends binding with a NullPointerException naming the first
 * absent id.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import torlera.whatsweb.R;

public final class ActivityVideoSplitterBinding implements ViewBinding {
  /**
   * Unlike the other bindings this root is a RelativeLayout. bind casts the passed view to that
   * type, so a layout whose root is any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields start with a capital letter because they keep the exact spelling of their ids
   * (CompressLayout, Filename, QualityLayout and others). The matching R.id constants use the same
   * case.
   */
  @NonNull
  public final ConstraintLayout CompressLayout;

  @NonNull
  public final TextView Filename;

  @NonNull
  public final RelativeLayout QualityLayout;

  @NonNull
  public final RelativeLayout RlFilename;

  @NonNull
  public final RelativeLayout SeekbarLayout;

  @NonNull
  public final RelativeLayout TimeLayout;

  @NonNull
  public final ShimmerFrameLayout adLoadingNotify;

  @NonNull
  public final VideoView addcutsvideoview;

  @NonNull
  public final ConstraintLayout bannerAdView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView leftPointer;

  @NonNull
  public final TextView midPointer;

  @NonNull
  public final TextView rightPointer;

  /**
   * A separate view from SeekbarLayout; each has its own id, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final Spinner spConvert;

  @NonNull
  public final TextView startSplitting;

  @NonNull
  public final TextView textCompressPercentage;

  @NonNull
  public final TextView textcompressSize;

  @NonNull
  public final TextView textsizeValue;

  @NonNull
  public final ImageView videoplaybtn;

  /**
   * Takes the root and then 21 children by position: eight TextViews, five RelativeLayouts, three
   * ConstraintLayouts and one each of the other types. Reordering two parameters of the same type
   * still compiles but swaps which view each field holds.
   */
  private ActivityVideoSplitterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout CompressLayout, @NonNull TextView Filename,
      @NonNull RelativeLayout QualityLayout, @NonNull RelativeLayout RlFilename,
      @NonNull RelativeLayout SeekbarLayout, @NonNull RelativeLayout TimeLayout,
      @NonNull ShimmerFrameLayout adLoadingNotify, @NonNull VideoView addcutsvideoview,
      @NonNull ConstraintLayout bannerAdView, @NonNull FrameLayout bannerContainer,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView leftPointer,
      @NonNull TextView midPointer, @NonNull TextView rightPointer,
      @NonNull RelativeLayout seekLayout, @NonNull Spinner spConvert,
      @NonNull TextView startSplitting, @NonNull TextView textCompressPercentage,
      @NonNull TextView textcompressSize, @NonNull TextView textsizeValue,
      @NonNull ImageView videoplaybtn) {
    this.rootView = rootView;
    this.CompressLayout = CompressLayout;
    this.Filename = Filename;
    this.QualityLayout = QualityLayout;
    this.RlFilename = RlFilename;
    this.SeekbarLayout = SeekbarLayout;
    this.TimeLayout = TimeLayout;
    this.adLoadingNotify = adLoadingNotify;
    this.addcutsvideoview = addcutsvideoview;
    this.bannerAdView = bannerAdView;
    this.bannerContainer = bannerContainer;
    this.constraintLayout2 = constraintLayout2;
    this.leftPointer = leftPointer;
    this.midPointer = midPointer;
    this.rightPointer = rightPointer;
    this.seekLayout = seekLayout;
    this.spConvert = spConvert;
    this.startSplitting = startSplitting;
    this.textCompressPercentage = textCompressPercentage;
    this.textcompressSize = textcompressSize;
    this.textsizeValue = textsizeValue;
    this.videoplaybtn = videoplaybtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, so callers get the concrete type without casting
    // again.
    return rootView;
  }

  @NonNull
  public static ActivityVideoSplitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSplitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false gives the root parent-derived layout params without adding
    // it. The add happens below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSplitterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding the id just tried, so the code
    // after the block can name exactly which view was absent.
    missingId: {
      // Lookups follow the constructor's parameter order and stop at the first null, so at most
      // one missing id is reported per call.
      id = R.id.CompressLayout;
      ConstraintLayout CompressLayout = ViewBindings.findChildViewById(rootView, id);
      if (CompressLayout == null) {
        break missingId;
      }

      id = R.id.Filename;
      TextView Filename = ViewBindings.findChildViewById(rootView, id);
      if (Filename == null) {
        break missingId;
      }

      id = R.id.QualityLayout;
      RelativeLayout QualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (QualityLayout == null) {
        break missingId;
      }

      id = R.id.RlFilename;
      RelativeLayout RlFilename = ViewBindings.findChildViewById(rootView, id);
      if (RlFilename == null) {
        break missingId;
      }

      id = R.id.SeekbarLayout;
      RelativeLayout SeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarLayout == null) {
        break missingId;
      }

      id = R.id.TimeLayout;
      RelativeLayout TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TimeLayout == null) {
        break missingId;
      }

      id = R.id.adLoadingNotify;
      ShimmerFrameLayout adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.addcutsvideoview;
      // The lookup result is cast to VideoView when assigned. If this id belonged to a view of
      // another class, the failure would be a ClassCastException here, not a break to the
      // missing-id path.
      VideoView addcutsvideoview = ViewBindings.findChildViewById(rootView, id);
      if (addcutsvideoview == null) {
        break missingId;
      }

      id = R.id.banner_AdView;
      ConstraintLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.left_pointer;
      TextView leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.mid_pointer;
      TextView midPointer = ViewBindings.findChildViewById(rootView, id);
      if (midPointer == null) {
        break missingId;
      }

      id = R.id.right_pointer;
      TextView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.seekLayout;
      RelativeLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.sp_convert;
      // The same assignment cast applies: a view that is not a Spinner under sp_convert throws
      // ClassCastException rather than being reported as missing.
      Spinner spConvert = ViewBindings.findChildViewById(rootView, id);
      if (spConvert == null) {
        break missingId;
      }

      id = R.id.startSplitting;
      TextView startSplitting = ViewBindings.findChildViewById(rootView, id);
      if (startSplitting == null) {
        break missingId;
      }

      id = R.id.textCompressPercentage;
      TextView textCompressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textCompressPercentage == null) {
        break missingId;
      }

      id = R.id.textcompressSize;
      TextView textcompressSize = ViewBindings.findChildViewById(rootView, id);
      if (textcompressSize == null) {
        break missingId;
      }

      id = R.id.textsizeValue;
      TextView textsizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textsizeValue == null) {
        break missingId;
      }

      id = R.id.videoplaybtn;
      ImageView videoplaybtn = ViewBindings.findChildViewById(rootView, id);
      if (videoplaybtn == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The arguments must keep the constructor's
      // order, since many neighbours share a type.
      return new ActivityVideoSplitterBinding((RelativeLayout) rootView, CompressLayout, Filename,
          QualityLayout, RlFilename, SeekbarLayout, TimeLayout, adLoadingNotify, addcutsvideoview,
          bannerAdView, bannerContainer, constraintLayout2, leftPointer, midPointer, rightPointer,
          seekLayout, spConvert, startSplitting, textCompressPercentage, textcompressSize,
          textsizeValue, videoplaybtn);
    }
    // Runs only after a break. The message carries the full resource name of the first child that
    // could not be found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

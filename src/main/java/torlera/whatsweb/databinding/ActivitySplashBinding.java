/*
 * Wraps the inflated activity_splash layout so callers reach its animation, native ad template,
 * shimmer layout, slider and subscribe label as typed fields. Both inflate methods end in bind.
 * bind looks the five views up in a fixed order and builds the binding only when every one is
 * found. When one is absent, bind throws a NullPointerException naming the first missing id. The
 * result is built from the root it was given, which must be the layout's ConstraintLayout.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.ncorti.slidetoact.SlideToActView;

import torlera.whatsweb.R;

/**
 * Binds activity_splash: the animation, the slider, the subscribe label and the native ad place.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TemplateView nativeAdMainActiviy;

  @NonNull
  public final ShimmerFrameLayout shimmerlayout;

  @NonNull
  public final SlideToActView slidetoact;

  @NonNull
  public final TextView tvSubscribe;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TemplateView nativeAdMainActiviy,
      @NonNull ShimmerFrameLayout shimmerlayout, @NonNull SlideToActView slidetoact,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.nativeAdMainActiviy = nativeAdMainActiviy;
    this.shimmerlayout = shimmerlayout;
    this.slidetoact = slidetoact;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would return the parent rather than the layout root, so
    // the root is inflated unattached and added afterwards; the parent is still passed to the
    // inflater.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. If a lookup fails, the code after the block turns
    // this id into the name shown in the error.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, if
    // shimmerlayout is missing, the error names shimmerlayout even when later views are also
    // missing.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nativeAdMainActiviy;
      TemplateView nativeAdMainActiviy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainActiviy == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      ShimmerFrameLayout shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }

      id = R.id.slidetoact;
      SlideToActView slidetoact = ViewBindings.findChildViewById(rootView, id);
      if (slidetoact == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, lottieAnimationView,
          nativeAdMainActiviy, shimmerlayout, slidetoact, tvSubscribe);
    }
    // Runs only after a break. getResourceName gives the full resource name of the missing id,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

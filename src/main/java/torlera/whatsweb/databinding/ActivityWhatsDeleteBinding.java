/*
 * Binds the activity_whats_delete layout to five typed view fields under a ConstraintLayout root.
 * Both inflate overloads inflate the layout, optionally attach it to a parent, and finish in bind.
 * bind looks up each child by id, stopping at the first one that is missing, and builds the
 * instance only when all five are present.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import torlera.whatsweb.R;

public final class ActivityWhatsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adLoadingNotify;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout nativeBannerContainer;

  /**
   * Bound separately from viewPager; any link between the two is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this, and only after all five lookups returned non-null.
   */
  private ActivityWhatsDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adLoadingNotify, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout nativeBannerContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.bannerContainer = bannerContainer;
    this.nativeBannerContainer = nativeBannerContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the explicit addView below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.activity_whats_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // e.g. with tab_layout absent, three lookups pass and id is R.id.tab_layout at the break, so
    // view_pager is never searched.
    missingId: {
      id = R.id.adLoadingNotify;
      ShimmerFrameLayout adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.native_banner_container;
      FrameLayout nativeBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWhatsDeleteBinding((ConstraintLayout) rootView, adLoadingNotify,
          bannerContainer, nativeBannerContainer, tabLayout, viewPager);
    }
    // Looks up the full package:id/name of the held id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

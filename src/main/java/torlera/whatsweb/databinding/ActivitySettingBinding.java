/*
 * Wraps the inflated activity_setting layout so callers reach its views as typed fields instead of
 * looking them up by id. Both inflate methods end in bind, which looks up the required child views
 * in turn and builds the binding only when every one is found. If any is absent, it throws a
 * NullPointerException that names the first missing id.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

/**
 * Binds activity_setting: the banner place with its loading notice and the preferences container.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; callers pass it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout settings;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView adLoadingNotify,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.bannerContainer = bannerContainer;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, because inflating with
    // true would return the parent instead of the layout's root, and bind needs that root; the
    // root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below can name the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block; the binding is returned only when all three
    // views exist.
    missingId: {
      id = R.id.adLoadingNotify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's own LinearLayout root, not one of its
      // children.
      return new ActivitySettingBinding((LinearLayout) rootView, adLoadingNotify, bannerContainer,
          settings);
    }
    // Reached only through a break. getResourceName turns the missing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

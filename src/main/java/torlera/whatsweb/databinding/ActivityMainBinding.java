/*
 * Binds activity_main, whose FrameLayout root holds one included layout. The include is found by
 * its id and then bound in turn through LayoutAppbarContentBinding, so the nested views are
 * reached as contentMain's fields.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

/**
 * Binds activity_main: the included layout_appbar_content (id content_main).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppbarContentBinding contentMain;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAppbarContentBinding contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request; parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_main;
      // Found as a plain View, because the include's own root type is left to the nested binding.
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside the included view.
      LayoutAppbarContentBinding binding_contentMain = LayoutAppbarContentBinding.bind(contentMain);

      // The root of activity_main must be a FrameLayout, or this cast throws.
      return new ActivityMainBinding((FrameLayout) rootView, binding_contentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

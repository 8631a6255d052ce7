/*
 * Binds the activity_whats_delete_permission layout to four typed button fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout, attach it only when asked, and
 * then pass the root to bind. bind searches for the four buttons in a fixed order and either
 * returns a populated instance or throws naming the first one it cannot find.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ActivityWhatsDeletePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button autoStartAllow;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final Button enableNotification;

  @NonNull
  public final Button ignoreBatterOptimization;

  /**
   * Reached only from bind, after all four buttons are found.
   */
  private ActivityWhatsDeletePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button autoStartAllow, @NonNull AppCompatButton btnGetStarted,
      @NonNull Button enableNotification, @NonNull Button ignoreBatterOptimization) {
    this.rootView = rootView;
    this.autoStartAllow = autoStartAllow;
    this.btnGetStarted = btnGetStarted;
    this.enableNotification = enableNotification;
    this.ignoreBatterOptimization = ignoreBatterOptimization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsDeletePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsDeletePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams; attaching happens in the explicit add
    // below.
    View root = inflater.inflate(R.layout.activity_whats_delete_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsDeletePermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.auto_start_allow;
      Button autoStartAllow = ViewBindings.findChildViewById(rootView, id);
      if (autoStartAllow == null) {
        break missingId;
      }

      id = R.id.btn_getStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.enable_notification;
      Button enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.ignore_batter_optimization;
      Button ignoreBatterOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatterOptimization == null) {
        break missingId;
      }

      return new ActivityWhatsDeletePermissionBinding((ConstraintLayout) rootView, autoStartAllow,
          btnGetStarted, enableNotification, ignoreBatterOptimization);
    }
    // Builds the exception text from the held id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

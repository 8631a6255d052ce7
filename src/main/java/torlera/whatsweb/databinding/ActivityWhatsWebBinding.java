/*
 * Wraps the activity_whats_web layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads pass the inflated tree to bind. bind checks the one
 * child it must find, the web view suite, and fails fast with the missing id's resource name. The
 * root ConstraintLayout is exposed twice, through getRoot and as parentConstraintView, and both
 * point at the same object.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.webviewsuite.WebViewSuite;

import torlera.whatsweb.R;

public final class ActivityWhatsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentConstraintView;

  @NonNull
  public final WebViewSuite webViewSuite;

  private ActivityWhatsWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstraintView, @NonNull WebViewSuite webViewSuite) {
    this.rootView = rootView;
    this.parentConstraintView = parentConstraintView;
    this.webViewSuite = webViewSuite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own top view rather than the
    // parent, while parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_whats_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as parentConstraintView, so no lookup can fail for it; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentConstraintView = (ConstraintLayout) rootView;

      id = R.id.web_view_suite;
      WebViewSuite webViewSuite = ViewBindings.findChildViewById(rootView, id);
      if (webViewSuite == null) {
        break missingId;
      }

      return new ActivityWhatsWebBinding((ConstraintLayout) rootView, parentConstraintView,
          webViewSuite);
    }
    // At the break, id still holds the lookup that failed, here always R.id.web_view_suite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

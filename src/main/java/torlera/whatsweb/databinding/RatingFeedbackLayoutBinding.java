/*
 * Binds the rating_feedback_layout layout. inflate loads it and passes the root to bind, which
 * finds the single rating_bar_id child, an AppCompatRatingBar, and throws with its resource name
 * when it is absent. The instance holds that rating bar and the ConstraintLayout root.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class RatingFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBarId;

  private RatingFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBarId) {
    this.rootView = rootView;
    this.ratingBarId = ratingBarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives matching layout params without attaching; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rating_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFeedbackLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.rating_bar_id;
      // If the view under rating_bar_id is not an AppCompatRatingBar, this assignment throws
      // ClassCastException rather than the missing-view error.
      AppCompatRatingBar ratingBarId = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarId == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new RatingFeedbackLayoutBinding((ConstraintLayout) rootView, ratingBarId);
    }
    // With one lookup, id can only be rating_bar_id here, so the message reads like
    // "torlera.whatsweb:id/rating_bar_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

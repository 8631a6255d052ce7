/*
 * Binds the videosplit_row_list layout, whose root is a LinearLayout holding one textFormat text
 * view. inflate loads the layout and hands the root to bind, which finds that child or throws with
 * its resource name. The instance exposes the text view as a field, and getRoot returns the root.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class VideosplitRowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFormat;

  private VideosplitRowListBinding(@NonNull LinearLayout rootView, @NonNull TextView textFormat) {
    this.rootView = rootView;
    this.textFormat = textFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosplitRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosplitRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // the addView below.
    View root = inflater.inflate(R.layout.videosplit_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosplitRowListBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.textFormat;
      // A view under textFormat that is not a TextView fails at this assignment with
      // ClassCastException instead of the missing-view error.
      TextView textFormat = ViewBindings.findChildViewById(rootView, id);
      if (textFormat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideosplitRowListBinding((LinearLayout) rootView, textFormat);
    }
    // The only ID that can reach here is textFormat, so the message reads like
    // "torlera.whatsweb:id/textFormat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

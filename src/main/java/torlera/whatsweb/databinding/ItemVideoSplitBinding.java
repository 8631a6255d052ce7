/*
 * Wraps the item_video_split layout in a typed holder. inflate loads the layout and hands its root
 * to bind, which looks up the repost, tv_name and video_thumb children and throws if any is
 * absent. The instance only keeps those references, so callers reach the views through fields
 * instead of repeating lookups.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemVideoSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView repost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView videoThumb;

  private ItemVideoSplitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView repost,
      @NonNull TextView tvName, @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.repost = repost;
    this.tvName = tvName;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // happens separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSplitBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.repost;
      // Each lookup writes its ID into id first, so a break leaves id naming the view that failed;
      // if only tv_name is absent, repost passes and tv_name is reported.
      TextView repost = ViewBindings.findChildViewById(rootView, id);
      if (repost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, even when every child was found.
      return new ItemVideoSplitBinding((ConstraintLayout) rootView, repost, tvName, videoThumb);
    }
    // getResourceName gives the package-qualified form, so the message reads like "Missing
    // required view with ID: torlera.whatsweb:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

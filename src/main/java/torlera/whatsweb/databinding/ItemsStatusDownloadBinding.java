/*
 * Binds the items_status_download layout, whose root is a CardView. inflate loads the layout and
 * hands the root to bind, which looks up img_thumnail, iv_play, rl_main and tv_download in that
 * order. A lookup that comes back null ends the search and raises an error naming that ID;
 * otherwise the four views are kept in fields next to the root.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemsStatusDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumnail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDownload;

  private ItemsStatusDownloadBinding(@NonNull CardView rootView, @NonNull ImageView imgThumnail,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlMain, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.imgThumnail = imgThumnail;
    this.ivPlay = ivPlay;
    this.rlMain = rlMain;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsStatusDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the layout params for it without attaching; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.items_status_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsStatusDownloadBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.img_thumnail;
      // id is set before every lookup so that a break reports the right view; with iv_play and
      // tv_download both missing, the error names only iv_play.
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // findChildViewById is generic, so if rl_main is some other view type, the assignment throws
      // ClassCastException rather than breaking out.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all four
      // children were found.
      return new ItemsStatusDownloadBinding((CardView) rootView, imgThumnail, ivPlay, rlMain,
          tvDownload);
    }
    // The message carries the qualified name, such as "torlera.whatsweb:id/tv_download".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

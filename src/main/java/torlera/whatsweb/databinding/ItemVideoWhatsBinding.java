/*
 * Binds the item_video_whats layout. inflate loads it and passes the root to bind, which checks
 * item_video_img, item_video_play and txt_videeo_file_name in that order and throws for the first
 * one absent. The root is exposed twice, through getRoot and through itemVideoConstraint, since
 * both hold the same ConstraintLayout object.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemVideoWhatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemVideoConstraint;

  @NonNull
  public final ImageView itemVideoImg;

  @NonNull
  public final ImageButton itemVideoPlay;

  @NonNull
  public final TextView txtVideeoFileName;

  private ItemVideoWhatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoConstraint, @NonNull ImageView itemVideoImg,
      @NonNull ImageButton itemVideoPlay, @NonNull TextView txtVideeoFileName) {
    this.rootView = rootView;
    this.itemVideoConstraint = itemVideoConstraint;
    this.itemVideoImg = itemVideoImg;
    this.itemVideoPlay = itemVideoPlay;
    this.txtVideeoFileName = txtVideeoFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWhatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWhatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_whats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWhatsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout itemVideoConstraint = (ConstraintLayout) rootView;

      id = R.id.item_video_img;
      // Lookups stop at the first failure; if both item_video_img and txt_videeo_file_name are
      // absent, only item_video_img is reported.
      ImageView itemVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoImg == null) {
        break missingId;
      }

      id = R.id.item_video_play;
      ImageButton itemVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPlay == null) {
        break missingId;
      }

      id = R.id.txt_videeo_file_name;
      TextView txtVideeoFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideeoFileName == null) {
        break missingId;
      }

      return new ItemVideoWhatsBinding((ConstraintLayout) rootView, itemVideoConstraint,
          itemVideoImg, itemVideoPlay, txtVideeoFileName);
    }
    // The exception message names the view as "package:type/entry", for example
    // "torlera.whatsweb:id/item_video_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

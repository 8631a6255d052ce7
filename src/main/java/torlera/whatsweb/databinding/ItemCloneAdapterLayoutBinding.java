/*
 * Binds the item_clone_adapter_layout ConstraintLayout, exposing two ImageViews, a RelativeLayout
 * and an AppCompatTextView. bind looks each view up by ID and returns a populated holder, or
 * throws naming the first missing ID. inflate creates the tree and delegates to bind, so both
 * entry points enforce the same checks.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemCloneAdapterLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView imgCloneWhatsapp;

  public final ImageView imgViptag;

  /**
   * This nested container is found by ID. Its children are not exposed by this binding, so code
   * that needs them must search inside it.
   */
  public final RelativeLayout layoutClone;

  public final AppCompatTextView textCloneName;

  private ItemCloneAdapterLayoutBinding(ConstraintLayout rootView, ImageView imgCloneWhatsapp,
      ImageView imgViptag, RelativeLayout layoutClone, AppCompatTextView textCloneName) {
    this.rootView = rootView;
    this.imgCloneWhatsapp = imgCloneWhatsapp;
    this.imgViptag = imgViptag;
    this.layoutClone = layoutClone;
    this.textCloneName = textCloneName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCloneAdapterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloneAdapterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false whatever attachToParent is. Attaching
    // happens afterwards with addView, so the method returns the row rather than parent, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clone_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCloneAdapterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_clone_whatsapp;
      ImageView imgCloneWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgCloneWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_viptag;
      ImageView imgViptag = ViewBindings.findChildViewById(rootView, id);
      if (imgViptag == null) {
        break missingId;
      }

      id = R.id.layout_clone;
      RelativeLayout layoutClone = ViewBindings.findChildViewById(rootView, id);
      if (layoutClone == null) {
        break missingId;
      }

      id = R.id.text_clone_name;
      // The lookup is generic, so if the element with this ID is not an AppCompatTextView, the
      // assignment throws ClassCastException before the null check runs.
      AppCompatTextView textCloneName = ViewBindings.findChildViewById(rootView, id);
      if (textCloneName == null) {
        break missingId;
      }

      return new ItemCloneAdapterLayoutBinding((ConstraintLayout) rootView, imgCloneWhatsapp,
          imgViptag, layoutClone, textCloneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

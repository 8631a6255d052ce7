/*
 * Binds the item_all_docs ConstraintLayout, which holds two ImageViews, a SimpleDraweeView
 * thumbnail, a LinearLayout and two TextViews. inflate builds the view tree and hands its root to
 * bind. bind resolves all six views by ID and only then calls the private constructor, so every
 * public field is non-null in any instance.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import torlera.whatsweb.R;

public final class ItemAllDocsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView imgOptionDocs;

  public final SimpleDraweeView imgViewDocsItemThubmnail;

  public final ImageView itemImgCheck;

  public final LinearLayout lC;

  public final TextView txtFileSize;

  public final TextView txtLabelDocsItem;

  private ItemAllDocsBinding(ConstraintLayout rootView, ImageView imgOptionDocs,
      SimpleDraweeView imgViewDocsItemThubmnail, ImageView itemImgCheck, LinearLayout lC,
      TextView txtFileSize, TextView txtLabelDocsItem) {
    this.rootView = rootView;
    this.imgOptionDocs = imgOptionDocs;
    this.imgViewDocsItemThubmnail = imgViewDocsItemThubmnail;
    this.itemImgCheck = itemImgCheck;
    this.lC = lC;
    this.txtFileSize = txtFileSize;
    this.txtLabelDocsItem = txtLabelDocsItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAllDocsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAllDocsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the root gets no parent-derived layout
    // params, and attachToParent is false, so addView is never reached.
    View root = inflater.inflate(R.layout.item_all_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAllDocsBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor. id always holds the ID
    // just searched, so the exception names the first missing view. For example, if
    // img_option_docs is found but the thumbnail is not, the message names
    // img_view_docs_item_thubmnail and the later IDs are never searched.
    missingId: {
      id = R.id.img_option_docs;
      ImageView imgOptionDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionDocs == null) {
        break missingId;
      }

      id = R.id.img_view_docs_item_thubmnail;
      SimpleDraweeView imgViewDocsItemThubmnail = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDocsItemThubmnail == null) {
        break missingId;
      }

      id = R.id.item_img_check;
      ImageView itemImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCheck == null) {
        break missingId;
      }

      id = R.id.l_c_;
      LinearLayout lC = ViewBindings.findChildViewById(rootView, id);
      if (lC == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_label_docs_item;
      TextView txtLabelDocsItem = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDocsItem == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemAllDocsBinding((ConstraintLayout) rootView, imgOptionDocs,
          imgViewDocsItemThubmnail, itemImgCheck, lC, txtFileSize, txtLabelDocsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

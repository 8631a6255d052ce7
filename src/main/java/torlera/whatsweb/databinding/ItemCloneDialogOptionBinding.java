/*
 * Binds the item_clone_dialog_option ConstraintLayout, which holds a RelativeLayout, a native-ad
 * TemplateView, a ProgressBar, an inner ConstraintLayout, an ImageView and three TextViews.
 * inflate builds the tree and passes the root to bind, which checks the eight IDs in order. bind
 * either constructs the holder or throws on the first absent ID. Because the constructor is
 * private, every instance has all eight fields set.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

public final class ItemCloneDialogOptionBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RelativeLayout adContainerNative;

  public final ProgressBar clonePrograss;

  /**
   * A nested ConstraintLayout with its own ID, distinct from rootView even though both have the
   * same type.
   */
  public final ConstraintLayout constrainRoot;

  public final ImageView imgWhatsapp;

  public final TextView loadingAdTxt;

  public final TemplateView nativeAdMainActiviy;

  public final TextView title;

  public final TextView txtWhatsapp;

  private ItemCloneDialogOptionBinding(ConstraintLayout rootView,
      RelativeLayout adContainerNative, ProgressBar clonePrograss, ConstraintLayout constrainRoot,
      ImageView imgWhatsapp, TextView loadingAdTxt, TemplateView nativeAdMainActiviy, TextView title,
      TextView txtWhatsapp) {
    this.rootView = rootView;
    this.adContainerNative = adContainerNative;
    this.clonePrograss = clonePrograss;
    this.constrainRoot = constrainRoot;
    this.imgWhatsapp = imgWhatsapp;
    this.loadingAdTxt = loadingAdTxt;
    this.nativeAdMainActiviy = nativeAdMainActiviy;
    this.title = title;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCloneDialogOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloneDialogOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but attaching separately keeps the return value the new root. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_clone_dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCloneDialogOptionBinding bind(View rootView) {
    int id;
    // The eight lookups share one labeled block, and each failure breaks out with id left at the
    // failing ID. For example, if clone_prograss is found but constrain_root is not, id equals
    // R.id.constrain_root and the later IDs are never searched.
    missingId: {
      id = R.id.ad_container_native;
      RelativeLayout adContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (adContainerNative == null) {
        break missingId;
      }

      id = R.id.clone_prograss;
      ProgressBar clonePrograss = ViewBindings.findChildViewById(rootView, id);
      if (clonePrograss == null) {
        break missingId;
      }

      id = R.id.constrain_root;
      ConstraintLayout constrainRoot = ViewBindings.findChildViewById(rootView, id);
      if (constrainRoot == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.loading_ad_txt;
      TextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      id = R.id.nativeAdMainActiviy;
      // The lookup is generic, so if the element with this ID is not a TemplateView, the
      // assignment throws ClassCastException rather than reaching the null check.
      TemplateView nativeAdMainActiviy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainActiviy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_whatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Several of them share a type, so
      // a swap such as title with txtWhatsapp would still compile.
      return new ItemCloneDialogOptionBinding((ConstraintLayout) rootView, adContainerNative,
          clonePrograss, constrainRoot, imgWhatsapp, loadingAdTxt, nativeAdMainActiviy, title,
          txtWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

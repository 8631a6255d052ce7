/*
 * Binds the layout_exit_dialog layout: a ConstraintLayout root holding a native_ad_loading text
 * view and a nativeFram native ad template. inflate loads the layout and passes the root to bind,
 * which finds both children in that order and throws on the first one absent. The instance only
 * keeps these references, for callers to use through its fields.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nativeAdLoading;

  /**
   * A native ad template from the Google Mobile Ads native templates library.
   */
  @NonNull
  public final TemplateView nativeFram;

  private LayoutExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nativeAdLoading, @NonNull TemplateView nativeFram) {
    this.rootView = rootView;
    this.nativeAdLoading = nativeAdLoading;
    this.nativeFram = nativeFram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.native_ad_loading;
      // id holds each ID before its lookup, so if both children are missing the error names
      // native_ad_loading, the first one checked.
      TextView nativeAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoading == null) {
        break missingId;
      }

      id = R.id.nativeFram;
      TemplateView nativeFram = ViewBindings.findChildViewById(rootView, id);
      if (nativeFram == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutExitDialogBinding((ConstraintLayout) rootView, nativeAdLoading, nativeFram);
    }
    // The message gives the qualified name, such as "torlera.whatsweb:id/nativeFram".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_whats_policy layout to six typed view fields under a ConstraintLayout root.
 * Both inflate overloads inflate the layout, optionally add it to a parent, and finish in bind.
 * bind finds each child by id in a fixed order and calls the constructor only when none is
 * missing. The fields stay tied to the tree that was bound, and bind throws for the first absent
 * id.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

public final class ActivityWhatsPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView in this layout, whereas same-named fields in some other layouts are
   * ShimmerFrameLayout.
   */
  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TemplateView nativeAdContainer;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ActivityWhatsPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnAccept,
      @NonNull ConstraintLayout footerLayout, @NonNull TemplateView nativeAdContainer,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnAccept = btnAccept;
    this.footerLayout = footerLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit add below; parent here only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_whats_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the add, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // e.g. if privacyPolicyTextView is absent, the first four lookups pass and id holds
    // R.id.privacyPolicyTextView, so textView2 is never searched.
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      TemplateView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityWhatsPolicyBinding((ConstraintLayout) rootView, adLoadingNotify, btnAccept,
          footerLayout, nativeAdContainer, privacyPolicyTextView, textView2);
    }
    // Turns the held id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

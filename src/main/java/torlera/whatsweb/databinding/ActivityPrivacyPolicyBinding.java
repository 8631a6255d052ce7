/*
 * Typed view handles for the privacy-policy screen. inflate builds the layout unattached and
 * passes it to bind. bind resolves its five child ids one by one. It either returns a binding
 * holding all of them or throws for the first one the layout does not contain.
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

/**
 * Binds activity_privacy_policy: the native ad place, its loading notice, the policy link text and
 * the Accept and Cancel buttons.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TemplateView nativeAdContainer;

  @NonNull
  public final TextView privacyPolicyTextView;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnAccept,
      @NonNull AppCompatButton btnCancel, @NonNull TemplateView nativeAdContainer,
      @NonNull TextView privacyPolicyTextView) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.nativeAdContainer = nativeAdContainer;
    this.privacyPolicyTextView = privacyPolicyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root instead of the parent, so bind sees the
    // right tree; a true attachToParent is handled by addView afterwards.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      // Each null check exits early, so the later ids are never looked up once one lookup fails.
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // The root view must be a ConstraintLayout, or this cast throws.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, adLoadingNotify,
          btnAccept, btnCancel, nativeAdContainer, privacyPolicyTextView);
    }
    // Turns the numeric id into a readable name; for example, a layout without the accept button
    // reports id/btn_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

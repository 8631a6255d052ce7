/*
 * Typed handles to the views of the direct-chat layout: phone and message fields, the country
 * picker, the send button, and the native ad template with its loading notice. inflate inflates
 * the layout without attaching it, adds the root to the parent if asked, and then hands the root
 * to bind. bind looks up each child id in turn. It either builds the binding or throws, naming the
 * first id it could not find.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.hbb20.CountryCodePicker;

import torlera.whatsweb.R;

/**
 * Views of activity_direct_chat. Only bind builds it, after every lookup succeeds, so no field is
 * null.
 */
public final class ActivityDirectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final EditText edtPhoneNo;

  @NonNull
  public final TemplateView nativeAdContainer;

  private ActivityDirectChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnSend,
      @NonNull CountryCodePicker ccp, @NonNull EditText edtMsg, @NonNull EditText edtPhoneNo,
      @NonNull TemplateView nativeAdContainer) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.edtMsg = edtMsg;
    this.edtPhoneNo = edtPhoneNo;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the call returns the layout root
    // itself, which bind needs; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, so
    // the exception names the right view.
    int id;
    missingId: {
      id = R.id.ad_loading_notify;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edt_msg;
      EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.edt_phone_no;
      EditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      TemplateView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws a ClassCastException
      // here.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, adLoadingNotify, btnSend,
          ccp, edtMsg, edtPhoneNo, nativeAdContainer);
    }
    // getResourceName gives the package:type/entry form, so a layout without the send button is
    // reported as id/btn_send under its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

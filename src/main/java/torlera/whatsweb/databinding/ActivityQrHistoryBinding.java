/*
 * Typed view handles for the scan-history screen: the history RecyclerView, the scan button, a
 * scan-data text, and the native ad template with its loading notice. bind checks the five ids in
 * a fixed order. The first one not found ends the search, and its resource name becomes the
 * exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import torlera.whatsweb.R;

/**
 * Views of activity_qr_history. Only bind builds it, after every lookup succeeds, so no field is
 * null.
 */
public final class ActivityQrHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnScanQr;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final TemplateView nativeAdContainer;

  @NonNull
  public final TextView tvScanData;

  private ActivityQrHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnScanQr,
      @NonNull RecyclerView historyRecyclerview, @NonNull TemplateView nativeAdContainer,
      @NonNull TextView tvScanData) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnScanQr = btnScanQr;
    this.historyRecyclerview = historyRecyclerview;
    this.nativeAdContainer = nativeAdContainer;
    this.tvScanData = tvScanData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's top view; attachment,
    // when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      AppCompatButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      TemplateView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_scan_data;
      TextView tvScanData = ViewBindings.findChildViewById(rootView, id);
      if (tvScanData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws.
      return new ActivityQrHistoryBinding((ConstraintLayout) rootView, adLoadingNotify,
          btnScanQr, historyRecyclerview, nativeAdContainer, tvScanData);
    }
    // Example: a layout with no tv_scan_data passes the first four lookups, fails at the last one
    // and reports id/tv_scan_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

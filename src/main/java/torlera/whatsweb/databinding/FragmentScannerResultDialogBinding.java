/*
 * Binds fragment_scanner_result_dialog, a LinearLayout root with a MaterialButton and a
 * TextInputEditText. The inflate overloads produce the view tree, and bind checks btnCopy and then
 * edtResult. If one is absent, bind throws with the resource name of the first one missing.
 * Otherwise it wraps the root and both views in a binding exposed through getRoot and the public
 * fields.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import torlera.whatsweb.R;

public final class FragmentScannerResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final TextInputEditText edtResult;

  private FragmentScannerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull TextInputEditText edtResult) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.edtResult = edtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached so root is the dialog's own LinearLayout; the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_scanner_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnCopy is checked before edtResult, so with both missing only btnCopy is reported.
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.edtResult;
      TextInputEditText edtResult = ViewBindings.findChildViewById(rootView, id);
      if (edtResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentScannerResultDialogBinding((LinearLayout) rootView, btnCopy, edtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

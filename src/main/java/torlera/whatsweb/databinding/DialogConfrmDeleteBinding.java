/*
 * Binds the delete-confirmation dialog layout, a RelativeLayout with cancel and delete buttons and
 * a message, all typed as TextView. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the three children in order, and the constructor receives them only when all
 * three exist. A missing child ends bind with a NullPointerException naming that id.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class DialogConfrmDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView deleteMsg;

  private DialogConfrmDeleteBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull TextView deleteMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.deleteMsg = deleteMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfrmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfrmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps root as the inflated RelativeLayout; with a
    // null parent, the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_confrm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfrmDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search only below this rootView, so sharing the btn_cancel id name with other
      // layouts does not mix up views.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.delete_msg;
      TextView deleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (deleteMsg == null) {
        break missingId;
      }

      return new DialogConfrmDeleteBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          deleteMsg);
    }
    // For example, if delete_msg were absent, id still holds R.id.delete_msg at the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

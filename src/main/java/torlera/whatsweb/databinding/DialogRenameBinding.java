/*
 * Binds the rename dialog layout, a RelativeLayout root with cancel and rename buttons, a text
 * entry for the new name and a rename_container text view. bind walks the four ids in declaration
 * order and reuses one id variable, so the labeled break leaves it set to whichever lookup failed.
 * The code after the block turns that id into a readable name and throws. Only a fully resolved
 * set reaches the private constructor, so every public field is non-null.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final EditText etNewRename;

  @NonNull
  public final TextView renameContainer;

  private DialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRename, @NonNull EditText etNewRename,
      @NonNull TextView renameContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.etNewRename = etNewRename;
    this.renameContainer = renameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached so root is the dialog's own RelativeLayout; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.et_new_rename;
      // findChildViewById is generic, so the EditText type comes from this declaration; a view
      // with this id of another type fails here with ClassCastException.
      EditText etNewRename = ViewBindings.findChildViewById(rootView, id);
      if (etNewRename == null) {
        break missingId;
      }

      id = R.id.rename_container;
      // Last lookup; reaching the return below means all four ids resolved.
      TextView renameContainer = ViewBindings.findChildViewById(rootView, id);
      if (renameContainer == null) {
        break missingId;
      }

      return new DialogRenameBinding((RelativeLayout) rootView, btnCancel, btnRename, etNewRename,
          renameContainer);
    }
    // The message carries the package-qualified name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

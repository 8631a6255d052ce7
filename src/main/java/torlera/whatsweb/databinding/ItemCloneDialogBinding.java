/*
 * Binds the item_clone_dialog layout, a ConstraintLayout holding TextViews with IDs btn_delete,
 * btn_rename and text_line. Both inflate and bind reach the private constructor only after every
 * view is found by ID, so no field is null in a returned instance.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemCloneDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView btnDelete;

  public final TextView btnRename;

  public final TextView textLine;

  private ItemCloneDialogBinding(ConstraintLayout rootView, TextView btnDelete, TextView btnRename,
      TextView textLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.textLine = textLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCloneDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloneDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCloneDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_delete, btn_rename, text_line, and id is reassigned before
      // each one. A failure therefore reports the view that was just missing: for example,
      // btn_rename when btn_delete exists but btn_rename does not.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.text_line;
      TextView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      return new ItemCloneDialogBinding((ConstraintLayout) rootView, btnDelete, btnRename,
          textLine);
    }
    // getResourceName yields the full resource name of id, so the thrown NullPointerException
    // message identifies the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

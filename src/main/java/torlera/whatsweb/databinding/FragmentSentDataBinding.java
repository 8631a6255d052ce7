/*
 * Binds the fragment_sent_data layout by taking an inflated ConstraintLayout root, finding the
 * delete TextView and the RecyclerView by ID, and holding all three in final fields. Callers go
 * through inflate or bind. The constructor is private, so an instance exists only after every
 * required view was found.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class FragmentSentDataBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView deleteTextBtn;

  public final RecyclerView rvReceivedFile;

  private FragmentSentDataBinding(ConstraintLayout rootView, TextView deleteTextBtn,
      RecyclerView rvReceivedFile) {
    this.rootView = rootView;
    this.deleteTextBtn = deleteTextBtn;
    this.rvReceivedFile = rvReceivedFile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSentDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSentDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent.
    // Adding the view by hand afterwards makes the method return the new root rather than parent.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sent_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSentDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.delete_text_btn;
      TextView deleteTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextBtn == null) {
        break missingId;
      }

      id = R.id.rv_received_file;
      RecyclerView rvReceivedFile = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedFile == null) {
        break missingId;
      }

      return new FragmentSentDataBinding((ConstraintLayout) rootView, deleteTextBtn,
          rvReceivedFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

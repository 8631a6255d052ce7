/*
 * Binds fragment_received_data, a ConstraintLayout root containing a delete_text_btn TextView and
 * an rv_received_file RecyclerView. inflate loads the resource detached, attaches it if asked, and
 * lets bind check both children before the binding is built. A missing child is reported with a
 * NullPointerException carrying the id's resource name.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class FragmentReceivedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTextBtn;

  @NonNull
  public final RecyclerView rvReceivedFile;

  private FragmentReceivedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteTextBtn, @NonNull RecyclerView rvReceivedFile) {
    this.rootView = rootView;
    this.deleteTextBtn = deleteTextBtn;
    this.rvReceivedFile = rvReceivedFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate stays detached here so the returned view is the fragment layout itself; parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_received_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking stops at the first null, so with both children absent only delete_text_btn is
      // named.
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

      // The constructor receives only views that were found.
      return new FragmentReceivedDataBinding((ConstraintLayout) rootView, deleteTextBtn,
          rvReceivedFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_saved_status, a ConstraintLayout root with a FrameLayout banner_container, a
 * RecyclerView and a TextView. bind resolves the three ids in order and throws on the first one
 * that is missing. Callers therefore get either a binding whose public fields are all real views
 * or an exception naming the gap. The FrameLayout is only referenced; nothing here places content
 * into it.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class FragmentSavedStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView savedStatusRecycler;

  @NonNull
  public final TextView tvStatusNotify;

  private FragmentSavedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView savedStatusRecycler,
      @NonNull TextView tvStatusNotify) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.savedStatusRecycler = savedStatusRecycler;
    this.tvStatusNotify = tvStatusNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's top view; the optional addView
    // then attaches it to a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // banner_container is checked first, so if it and saved_status_recycler are both missing,
      // the error names banner_container.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.saved_status_recycler;
      RecyclerView savedStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusRecycler == null) {
        break missingId;
      }

      id = R.id.tv_status_notify;
      TextView tvStatusNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNotify == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a ConstraintLayout for the cast to pass.
      return new FragmentSavedStatusBinding((ConstraintLayout) rootView, bannerContainer,
          savedStatusRecycler, tvStatusNotify);
    }
    // The thrown message appends the qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

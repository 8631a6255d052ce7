/*
 * Binds the fragment_deleted_media layout, a ConstraintLayout root with a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. The two inflate overloads build the view tree from the
 * layout resource and defer to bind, which also works on its own with a view inflated elsewhere.
 * bind resolves the three children strictly in order and stops at the first that is absent.
 * Because of that, the exception names exactly one id even when several are missing. The binding
 * holds references only and sets no adapters or listeners.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class FragmentDeletedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMediaFrag;

  @NonNull
  public final RecyclerView recylerViewMediaRecover;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutMediaChat;

  private FragmentDeletedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutMediaFrag,
      @NonNull RecyclerView recylerViewMediaRecover,
      @NonNull SwipeRefreshLayout refreshLayoutMediaChat) {
    this.rootView = rootView;
    this.linearLayoutMediaFrag = linearLayoutMediaFrag;
    this.recylerViewMediaRecover = recylerViewMediaRecover;
    this.refreshLayoutMediaChat = refreshLayoutMediaChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the layout's root; addView
    // below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_deleted_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletedMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_layout_media_frag;
      LinearLayout linearLayoutMediaFrag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMediaFrag == null) {
        break missingId;
      }

      id = R.id.recyler_view_media_recover;
      // The RecyclerView is checked before the SwipeRefreshLayout, so with both missing the
      // message names recyler_view_media_recover.
      RecyclerView recylerViewMediaRecover = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewMediaRecover == null) {
        break missingId;
      }

      id = R.id.refresh_layout_media_chat;
      SwipeRefreshLayout refreshLayoutMediaChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutMediaChat == null) {
        break missingId;
      }

      // All three children are non-null at this point, which is what the @NonNull fields rely on.
      return new FragmentDeletedMediaBinding((ConstraintLayout) rootView, linearLayoutMediaFrag,
          recylerViewMediaRecover, refreshLayoutMediaChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

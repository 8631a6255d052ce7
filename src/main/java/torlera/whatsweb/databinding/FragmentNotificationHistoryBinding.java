/*
 * Binds fragment_notification_history, a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a no_chat_text TextView. bind looks each child up below the supplied root
 * and keeps the last tried id in one variable. It then either builds the binding from all three
 * children or throws using that id. getRoot hands back the same ConstraintLayout that was passed
 * to bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class FragmentNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRecylerView;

  @NonNull
  public final SwipeRefreshLayout chatRefreshLayout;

  @NonNull
  public final TextView noChatText;

  private FragmentNotificationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecylerView, @NonNull SwipeRefreshLayout chatRefreshLayout,
      @NonNull TextView noChatText) {
    this.rootView = rootView;
    this.chatRecylerView = chatRecylerView;
    this.chatRefreshLayout = chatRefreshLayout;
    this.noChatText = noChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the value passed to bind is
    // never the parent container.
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which id a failure reports: with only
      // no_chat_text absent, the first two pass and the message names no_chat_text.
      id = R.id.chat_recyler_view;
      RecyclerView chatRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecylerView == null) {
        break missingId;
      }

      id = R.id.chat_refresh_layout;
      SwipeRefreshLayout chatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_chat_text;
      TextView noChatText = ViewBindings.findChildViewById(rootView, id);
      if (noChatText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type would fail here.
      return new FragmentNotificationHistoryBinding((ConstraintLayout) rootView, chatRecylerView,
          chatRefreshLayout, noChatText);
    }
    // getResourceName yields the qualified package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

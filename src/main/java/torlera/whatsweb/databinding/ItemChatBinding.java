/*
 * Binds the item_chat layout, whose LinearLayout root holds a CircleImageView and two TextViews.
 * bind fetches the three views by ID in the order profile_image, textview_message, textview_name.
 * The private constructor runs only once all three exist.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import torlera.whatsweb.R;

public final class ItemChatBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, so getRoot narrows the ViewBinding return type and callers get
   * LinearLayout methods without a cast.
   */
  private final LinearLayout rootView;

  public final CircleImageView profileImage;

  public final TextView textviewMessage;

  public final TextView textviewName;

  private ItemChatBinding(LinearLayout rootView, CircleImageView profileImage,
      TextView textviewMessage, TextView textviewName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate with true would return
    // parent rather than the new row. addView then attaches the row itself.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new ItemChatBinding((LinearLayout) rootView, profileImage, textviewMessage,
          textviewName);
    }
    // This is reached only by break, with id naming the failed lookup. For example, it names
    // textview_message when profile_image is found but the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

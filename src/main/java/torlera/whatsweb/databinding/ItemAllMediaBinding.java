/*
 * Binds the item_all_media layout, whose ConstraintLayout root holds a single TimelineView. bind
 * looks that view up by ID and either returns a holder exposing it or throws with the missing ID
 * in the message.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;

import torlera.whatsweb.R;

public final class ItemAllMediaBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TimelineView timeline;

  private ItemAllMediaBinding(ConstraintLayout rootView, TimelineView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAllMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAllMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAllMediaBinding bind(View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so on failure id is always R.id.timeline and the message names
      // that resource.
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new ItemAllMediaBinding((ConstraintLayout) rootView, timeline);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_message layout, whose root is a LinearLayout holding a message
 * label and a time label. inflate creates the root and calls bind. bind reuses the root as
 * msgRootLinear, finds both labels, and builds the binding only when both exist.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemMessageBinding implements ViewBinding {
    /**
     * The root LinearLayout; msgRootLinear points to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout msgRootLinear;

    @NonNull
    public final TextView textviewMessage;

    @NonNull
    public final TextView time;

    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout msgRootLinear,
            @NonNull TextView textviewMessage, @NonNull TextView time) {
        this.rootView = rootView;
        this.msgRootLinear = msgRootLinear;
        this.textviewMessage = textviewMessage;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws. If it is false, parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast comes before any id is set. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout msgRootLinear = (LinearLayout) rootView;

            // If textview_message is missing, time is never checked and the error names
            // textview_message.
            id = R.id.textview_message;
            TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textviewMessage == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ItemMessageBinding((LinearLayout) rootView, msgRootLinear, textviewMessage, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

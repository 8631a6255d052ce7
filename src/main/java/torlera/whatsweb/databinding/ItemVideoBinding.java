/*
 * Gives typed access to the item_video layout: three images for a check mark, a play button and
 * itm_video_view. Callers either inflate through an inflate overload, which ends in bind, or bind
 * an existing root. bind requires all three children and throws on the first absent one.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemVidCheck;

    @NonNull
    public final ImageView itemVideoPlayButton;

    /**
     * Looked up last, so it is checked only if both other images exist.
     */
    @NonNull
    public final ImageView itmVideoView;

    private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemVidCheck,
            @NonNull ImageView itemVideoPlayButton, @NonNull ImageView itmVideoView) {
        this.rootView = rootView;
        this.itemVidCheck = itemVidCheck;
        this.itemVideoPlayButton = itemVideoPlayButton;
        this.itmVideoView = itmVideoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards only when attachToParent
        // is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order item_vid_check, item_video_play_button, itm_video_view. id is
        // set before each one, so a break leaves it on the first missing view.
        missingId: {
            id = R.id.item_vid_check;
            ImageView itemVidCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemVidCheck == null) {
                break missingId;
            }

            id = R.id.item_video_play_button;
            ImageView itemVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoPlayButton == null) {
                break missingId;
            }

            id = R.id.itm_video_view;
            ImageView itmVideoView = ViewBindings.findChildViewById(rootView, id);
            if (itmVideoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemVideoBinding((ConstraintLayout) rootView, itemVidCheck,
                    itemVideoPlayButton, itmVideoView);
        }
        // Only a break reaches here; getResourceName makes the message name the view instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

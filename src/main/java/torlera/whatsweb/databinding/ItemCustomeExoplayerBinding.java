/*
 * Gives typed access to the views of the item_custome_exoplayer layout: a play/pause container, a
 * duration label, separate play and pause images, a DefaultTimeBar and a linear container. Both
 * inflate overloads end in bind, and bind can also take a root inflated elsewhere. bind finds all
 * six children by id before it constructs the object, so an instance never holds a missing view.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import torlera.whatsweb.R;

public final class ItemCustomeExoplayerBinding implements ViewBinding {
    /**
     * The root that bind received; getRoot returns it so the caller can add it to a parent or set
     * it as content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnPlayPause;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageView exoPause;

    @NonNull
    public final ImageView exoPlay;

    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final LinearLayout linearPlay;

    /**
     * Private, so every instance comes from bind after all of its lookups have succeeded.
     */
    private ItemCustomeExoplayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPlayPause, @NonNull TextView exoDuration,
            @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
            @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout linearPlay) {
        this.rootView = rootView;
        this.btnPlayPause = btnPlayPause;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoProgress = exoProgress;
        this.linearPlay = linearPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCustomeExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomeExoplayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build the root's layout
        // params from that parent, and attaching is done separately below. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_custome_exoplayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomeExoplayerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before it searches, so after a break id still names the missing
        // view. Lookups stop at the first gap: if exo_duration and exo_pause are both absent, only
        // exo_duration is reported.
        missingId: {
            id = R.id.btn_play_pause;
            ConstraintLayout btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.linear_play;
            LinearLayout linearPlay = ViewBindings.findChildViewById(rootView, id);
            if (linearPlay == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error below.
            return new ItemCustomeExoplayerBinding((ConstraintLayout) rootView, btnPlayPause,
                    exoDuration, exoPause, exoPlay, exoProgress, linearPlay);
        }
        // Reached only through a break. The integer id becomes its resource name, so the message
        // points at the layout entry instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

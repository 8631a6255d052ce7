/*
 * Gives typed access to the item_file_cleaner layout: two images, a linear container, a label and
 * a total-file-count label. Callers either inflate through inflate, which ends in bind, or bind an
 * existing root. bind requires all five children and throws on the first one it cannot find, so a
 * returned binding holds five non-null views.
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

import torlera.whatsweb.R;

public final class ItemFileCleanerBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts it without a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFileCleaner;

    @NonNull
    public final ImageView imgForward;

    @NonNull
    public final LinearLayout tvContainer;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTotalFiles;

    /**
     * Only bind calls this, after every child lookup has succeeded.
     */
    private ItemFileCleanerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgFileCleaner, @NonNull ImageView imgForward,
            @NonNull LinearLayout tvContainer, @NonNull TextView tvLabel,
            @NonNull TextView tvTotalFiles) {
        this.rootView = rootView;
        this.imgFileCleaner = imgFileCleaner;
        this.imgForward = imgForward;
        this.tvContainer = tvContainer;
        this.tvLabel = tvLabel;
        this.tvTotalFiles = tvTotalFiles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFileCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileCleanerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens on the next lines instead. That
        // way bind gets the inflated root whichever way attachToParent is set. A true flag with a
        // null parent throws.
        View root = inflater.inflate(R.layout.item_file_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileCleanerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in the order img_file_cleaner, img_forward, tv_container, tv_label,
        // tv_total_files. id is updated before each one, so a break leaves it on the first missing
        // view. If only tv_label is absent, the first three succeed and the error names tv_label.
        missingId: {
            id = R.id.img_file_cleaner;
            ImageView imgFileCleaner = ViewBindings.findChildViewById(rootView, id);
            if (imgFileCleaner == null) {
                break missingId;
            }

            id = R.id.img_forward;
            ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.tv_container;
            LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvContainer == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_files;
            TextView tvTotalFiles = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFiles == null) {
                break missingId;
            }

            return new ItemFileCleanerBinding((ConstraintLayout) rootView, imgFileCleaner,
                    imgForward, tvContainer, tvLabel, tvTotalFiles);
        }
        // The integer id is translated to its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

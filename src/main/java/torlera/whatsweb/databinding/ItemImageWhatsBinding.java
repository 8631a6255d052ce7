/*
 * Gives typed access to the item_image_whats layout: an image and a file-name label on a
 * ConstraintLayout root. inflate builds the root and passes it to bind. bind finds the two
 * children, reuses the root as itemImageConstraint, and only then constructs the binding.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ItemImageWhatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImage;

    /**
     * The same object as rootView; bind assigns it from the root, not from a child search.
     */
    @NonNull
    public final ConstraintLayout itemImageConstraint;

    @NonNull
    public final TextView txtImgFileName;

    private ItemImageWhatsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImage, @NonNull ConstraintLayout itemImageConstraint,
            @NonNull TextView txtImgFileName) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemImageConstraint = itemImageConstraint;
        this.txtImgFileName = txtImgFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemImageWhatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageWhatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and attached below only when asked, so parent may be
        // null unless attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_whats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageWhatsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress. A null result breaks out with id naming that view, and
        // no later lookup runs.
        missingId: {
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // No lookup is needed because the field is the root. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout itemImageConstraint = (ConstraintLayout) rootView;

            id = R.id.txt_img_file_name;
            TextView txtImgFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtImgFileName == null) {
                break missingId;
            }

            return new ItemImageWhatsBinding((ConstraintLayout) rootView, itemImage,
                    itemImageConstraint, txtImgFileName);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

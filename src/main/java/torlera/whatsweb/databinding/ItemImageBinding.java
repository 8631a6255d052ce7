/*
 * Gives typed access to the item_image layout: a check-mark image and a SimpleDraweeView. inflate
 * produces the root and passes it to bind. bind finds both children by id and fails fast if either
 * is missing.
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

import com.facebook.drawee.view.SimpleDraweeView;

import torlera.whatsweb.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first; if it is missing, item_img_view is never searched for.
     */
    @NonNull
    public final ImageView itemImgCheck;

    @NonNull
    public final SimpleDraweeView itemImgView;

    private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImgCheck,
            @NonNull SimpleDraweeView itemImgView) {
        this.rootView = rootView;
        this.itemImgCheck = itemImgCheck;
        this.itemImgView = itemImgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The root is attached below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only two lookups, id is either item_img_check or item_img_view when the block
        // breaks, naming whichever was absent first.
        missingId: {
            id = R.id.item_img_check;
            ImageView itemImgCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemImgCheck == null) {
                break missingId;
            }

            id = R.id.item_img_view;
            SimpleDraweeView itemImgView = ViewBindings.findChildViewById(rootView, id);
            if (itemImgView == null) {
                break missingId;
            }

            // Casting a root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemImageBinding((ConstraintLayout) rootView, itemImgCheck, itemImgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_document layout: a document image, name and timestamp labels, an
 * open-document label and a linear container. inflate inflates the root, optionally attaches it,
 * then hands it to bind. bind checks each required child in order and builds the object only when
 * all of them are present. itemDocConstraint is not looked up, because it is the root itself.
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

public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout centerLinerar;

    @NonNull
    public final ImageView docImg;

    @NonNull
    public final TextView docName;

    @NonNull
    public final TextView docTimeStamp;

    /**
     * Refers to the same object as rootView, since bind assigns it from the root instead of
     * finding a child.
     */
    @NonNull
    public final ConstraintLayout itemDocConstraint;

    @NonNull
    public final TextView openDocText;

    private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout centerLinerar, @NonNull ImageView docImg,
            @NonNull TextView docName, @NonNull TextView docTimeStamp,
            @NonNull ConstraintLayout itemDocConstraint, @NonNull TextView openDocText) {
        this.rootView = rootView;
        this.centerLinerar = centerLinerar;
        this.docImg = docImg;
        this.docName = docName;
        this.docTimeStamp = docTimeStamp;
        this.itemDocConstraint = itemDocConstraint;
        this.openDocText = openDocText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind receives the layout's own root. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search. When a search returns null and control breaks out, id
        // still holds the first missing view, and later views are not checked.
        missingId: {
            id = R.id.center_linerar;
            LinearLayout centerLinerar = ViewBindings.findChildViewById(rootView, id);
            if (centerLinerar == null) {
                break missingId;
            }

            id = R.id.doc_img;
            ImageView docImg = ViewBindings.findChildViewById(rootView, id);
            if (docImg == null) {
                break missingId;
            }

            id = R.id.doc_name;
            TextView docName = ViewBindings.findChildViewById(rootView, id);
            if (docName == null) {
                break missingId;
            }

            id = R.id.doc_time_stamp;
            TextView docTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (docTimeStamp == null) {
                break missingId;
            }

            // The root is used directly for this field, so it is cast instead of searched for. A
            // root that is not a ConstraintLayout throws ClassCastException here, before
            // open_doc_text is looked up.
            ConstraintLayout itemDocConstraint = (ConstraintLayout) rootView;

            id = R.id.open_doc_text;
            TextView openDocText = ViewBindings.findChildViewById(rootView, id);
            if (openDocText == null) {
                break missingId;
            }

            return new ItemDocumentBinding((ConstraintLayout) rootView, centerLinerar, docImg,
                    docName, docTimeStamp, itemDocConstraint, openDocText);
        }
        // Only reached by a break; the message names the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_native_shimmer_layout layout: a ConstraintLayout root with one
 * required ShimmerFrameLayout child. Both inflate overloads end in bind. bind finds that child by
 * id and constructs the binding, or throws NullPointerException naming the id if it is missing.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import torlera.whatsweb.R;

public final class ItemNativeShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerlayout;

    /**
     * Private; bind is the only caller and passes an already checked view.
     */
    private ItemNativeShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShimmerFrameLayout shimmerlayout) {
        this.rootView = rootView;
        this.shimmerlayout = shimmerlayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNativeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind sees the inflated root itself. Attaching with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.item_native_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeShimmerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one id is checked, so the error can only name shimmerlayout.
        missingId: {
            id = R.id.shimmerlayout;
            ShimmerFrameLayout shimmerlayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerlayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemNativeShimmerLayoutBinding((ConstraintLayout) rootView, shimmerlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

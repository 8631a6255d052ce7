/*
 * Gives typed access to the item_native_banner_shimmer_layout layout, whose only required child is
 * a ShimmerFrameLayout. inflate creates the root and passes it to bind, which finds that child and
 * throws if it is absent.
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

public final class ItemNativeBannerShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the shimmerlayout id under the root; bind fails if it is absent.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerlayout;

    private ItemNativeBannerShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemNativeBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so parent only supplies layout params. It is
        // attached below when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_native_banner_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNativeBannerShimmerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break always reports shimmerlayout as the missing id.
        missingId: {
            id = R.id.shimmerlayout;
            ShimmerFrameLayout shimmerlayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerlayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemNativeBannerShimmerLayoutBinding((ConstraintLayout) rootView, shimmerlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

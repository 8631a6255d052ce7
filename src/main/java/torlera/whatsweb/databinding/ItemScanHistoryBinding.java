/*
 * Gives typed access to the item_scan_history layout: a more-options image, a data label and a
 * scanned-time label. inflate inflates the layout and hands the root to bind. bind finds the three
 * children in order and constructs the binding only when all are present, so its public fields are
 * never null.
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

public final class ItemScanHistoryBinding implements ViewBinding {
    /**
     * The root ConstraintLayout that getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMoreOptions;

    @NonNull
    public final TextView tvHistoryData;

    @NonNull
    public final TextView tvScannedTime;

    private ItemScanHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMoreOptions, @NonNull TextView tvHistoryData,
            @NonNull TextView tvScannedTime) {
        this.rootView = rootView;
        this.imgMoreOptions = imgMoreOptions;
        this.tvHistoryData = tvHistoryData;
        this.tvScannedTime = tvScannedTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout params while attachToRoot stays false. The root is added to
        // parent only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_scan_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned just before each search, so on a null result the break leaves it on that
        // view. If img_more_options exists but tv_history_data does not, the error names
        // tv_history_data and tv_scanned_time is never looked up.
        missingId: {
            id = R.id.img_more_options;
            ImageView imgMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreOptions == null) {
                break missingId;
            }

            id = R.id.tv_history_data;
            TextView tvHistoryData = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryData == null) {
                break missingId;
            }

            id = R.id.tv_scanned_time;
            TextView tvScannedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScannedTime == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemScanHistoryBinding((ConstraintLayout) rootView, imgMoreOptions,
                    tvHistoryData, tvScannedTime);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

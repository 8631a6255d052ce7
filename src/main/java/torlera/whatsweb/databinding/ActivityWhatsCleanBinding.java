/*
 * Binds the activity_whats_clean layout to eight typed view fields under a ConstraintLayout root.
 * Callers get an instance from one of the inflate overloads or from bind on an existing root; both
 * inflate overloads inflate first, optionally attach, and then go through bind. bind finds each
 * required child by id in a fixed order and either returns a fully populated instance or throws
 * for the first id it cannot find. The fields are final references into that one view tree, so a
 * fresh bind is needed for each newly inflated tree.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import torlera.whatsweb.R;

public final class ActivityWhatsCleanBinding implements ViewBinding {
  /**
   * Exposed through getRoot as required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adLoadingNotify;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout fileCleanerTotalfiles;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Only the RecyclerView itself is bound; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerFileCleaner;

  @NonNull
  public final TextView totalFiles;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final LinearLayout totalSizeLayout;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityWhatsCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adLoadingNotify, @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout fileCleanerTotalfiles, @NonNull ConstraintLayout header,
      @NonNull RecyclerView recyclerFileCleaner, @NonNull TextView totalFiles,
      @NonNull TextView totalSize, @NonNull LinearLayout totalSizeLayout) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.bannerContainer = bannerContainer;
    this.fileCleanerTotalfiles = fileCleanerTotalfiles;
    this.header = header;
    this.recyclerFileCleaner = recyclerFileCleaner;
    this.totalFiles = totalFiles;
    this.totalSize = totalSize;
    this.totalSizeLayout = totalSizeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityWhatsCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static ActivityWhatsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; the parent is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_whats_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsCleanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // e.g. if header is missing, adLoadingNotify, bannerContainer and fileCleanerTotalfiles are
    // found, then id is R.id.header when the break happens.
    missingId: {
      id = R.id.adLoadingNotify;
      ShimmerFrameLayout adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.file_cleaner_totalfiles;
      LinearLayout fileCleanerTotalfiles = ViewBindings.findChildViewById(rootView, id);
      if (fileCleanerTotalfiles == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_file_cleaner;
      RecyclerView recyclerFileCleaner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFileCleaner == null) {
        break missingId;
      }

      id = R.id.total_files;
      TextView totalFiles = ViewBindings.findChildViewById(rootView, id);
      if (totalFiles == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextView totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.total_size_layout;
      LinearLayout totalSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSizeLayout == null) {
        break missingId;
      }

      return new ActivityWhatsCleanBinding((ConstraintLayout) rootView, adLoadingNotify,
          bannerContainer, fileCleanerTotalfiles, header, recyclerFileCleaner, totalFiles,
          totalSize, totalSizeLayout);
    }
    // Converts the held id into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

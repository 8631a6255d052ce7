/*
 * Binds fragment_recent, a ConstraintLayout root with a permission button and text, a TabLayout, a
 * ViewPager and a RecyclerView. bind checks the five ids one after another in field order. It
 * calls the private constructor only when every lookup succeeds, so a partial binding is never
 * returned. The TabLayout and ViewPager are bound separately, and nothing here links them to each
 * other.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import torlera.whatsweb.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final TabLayout guideIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final RecyclerView recentStatusRecycler;

  @NonNull
  public final TextView tvPermission;

  private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPermission, @NonNull TabLayout guideIndicator,
      @NonNull ViewPager guideViewPager, @NonNull RecyclerView recentStatusRecycler,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
    this.recentStatusRecycler = recentStatusRecycler;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps root as this layout's ConstraintLayout; when attaching, addView
    // places it in the non-null parent afterwards.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null among the five lookups ends the block; a layout lacking both
      // guide_view_pager and tv_permission reports guide_view_pager, since tv_permission is never
      // tried.
      id = R.id.btn_permission;
      AppCompatButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      TabLayout guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_view_pager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.recent_status_recycler;
      // Both the RecyclerView and the ViewPager are only looked up; no adapter is set on either
      // here.
      RecyclerView recentStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentStatusRecycler == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast requires a ConstraintLayout root.
      return new FragmentRecentBinding((ConstraintLayout) rootView, btnPermission, guideIndicator,
          guideViewPager, recentStatusRecycler, tvPermission);
    }
    // id still holds the failed lookup, which is turned into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

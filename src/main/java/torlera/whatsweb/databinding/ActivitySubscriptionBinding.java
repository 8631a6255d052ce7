/*
 * Builds a typed holder for the subscription layout, giving 25 required child views their own
 * final fields: two buttons, a nested layout, six guidelines, three check images, three containers
 * and ten text views. Both inflate overloads create the view tree and hand its root to bind. bind
 * resolves each child by id in the same order as the constructor's parameters. It calls the
 * private constructor only when all 25 are found, so callers can use every field without null
 * checks. The first id that cannot be found ends binding with a NullPointerException carrying that
 * id's resource name.
 */
package torlera.whatsweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import torlera.whatsweb.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the passed view itself to ConstraintLayout, so it is a
   * different object from constraintLayout3 and the three container fields, even though they share
   * its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnLikeAds;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A Guideline is itself a View, so each of these six is found and required exactly like visible
   * children. Removing one from the layout makes bind throw even though nothing displays it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imgCheckOneSub;

  @NonNull
  public final ImageView imgOneTimeCheck;

  @NonNull
  public final ImageView imgOneYearCheck;

  @NonNull
  public final ConstraintLayout oneMonthSubContainer;

  @NonNull
  public final ConstraintLayout oneTimeContainer;

  @NonNull
  public final ConstraintLayout oneYearSubContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvOneTimePrice;

  @NonNull
  public final TextView tvOneYearPrice;

  @NonNull
  public final TextView tvPerMonthPrice;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root and then the 25 children by position. Several parameters share a type: ten
   * TextViews, six Guidelines, four ConstraintLayouts counting the root, three ImageViews and two
   * buttons. Swapping two of the same type still compiles but binds the wrong view to a field.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnLikeAds,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ImageView imgCheckOneSub, @NonNull ImageView imgOneTimeCheck,
      @NonNull ImageView imgOneYearCheck, @NonNull ConstraintLayout oneMonthSubContainer,
      @NonNull ConstraintLayout oneTimeContainer, @NonNull ConstraintLayout oneYearSubContainer,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView tvBest,
      @NonNull TextView tvOneTime, @NonNull TextView tvOneTimePrice,
      @NonNull TextView tvOneYearPrice, @NonNull TextView tvPerMonthPrice,
      @NonNull TextView tvPopular, @NonNull TextView tvTermsConditions, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLikeAds = btnLikeAds;
    this.constraintLayout3 = constraintLayout3;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgCheckOneSub = imgCheckOneSub;
    this.imgOneTimeCheck = imgOneTimeCheck;
    this.imgOneYearCheck = imgOneYearCheck;
    this.oneMonthSubContainer = oneMonthSubContainer;
    this.oneTimeContainer = oneTimeContainer;
    this.oneYearSubContainer = oneYearSubContainer;
    this.textView = textView;
    this.textView6 = textView6;
    this.tvBest = tvBest;
    this.tvOneTime = tvOneTime;
    this.tvOneTimePrice = tvOneTimePrice;
    this.tvOneYearPrice = tvOneYearPrice;
    this.tvPerMonthPrice = tvPerMonthPrice;
    this.tvPopular = tvPopular;
    this.tvTermsConditions = tvTermsConditions;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root gets no layout params from a
    // parent and sits in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. The false here
    // keeps attaching under the control of attachToParent below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite its @Nullable mark, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the id just
    // tried. The code after the block therefore knows which view was missing without a separate
    // variable for each lookup.
    missingId: {
      // Lookups stop at the first null, so later ids are never checked. If both btn_like_ads and
      // tv_year were absent, only btn_like_ads would be reported, and tv_year would surface on the
      // next run after that one is restored.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_like_ads;
      AppCompatButton btnLikeAds = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeAds == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The guideline ids skip 6 (guideline5 is followed by guideline7). Only the ids listed here
      // are required, and each must be spelled as written.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // These ids mix letter case (img_checkOneSub, img_OneTimeCheck, img_oneYearCheck), and the
      // lookup needs the exact constant. Field names differ from the ids, so searching the layout
      // by field name will miss them.
      id = R.id.img_checkOneSub;
      ImageView imgCheckOneSub = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOneSub == null) {
        break missingId;
      }

      id = R.id.img_OneTimeCheck;
      ImageView imgOneTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgOneTimeCheck == null) {
        break missingId;
      }

      id = R.id.img_oneYearCheck;
      ImageView imgOneYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgOneYearCheck == null) {
        break missingId;
      }

      id = R.id.oneMonthSub_container;
      ConstraintLayout oneMonthSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthSubContainer == null) {
        break missingId;
      }

      id = R.id.oneTime_container;
      ConstraintLayout oneTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeContainer == null) {
        break missingId;
      }

      id = R.id.oneYearSub_container;
      ConstraintLayout oneYearSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneYearSubContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_oneTime;
      TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      // The price ids join a camel-case prefix to an underscore suffix, while tv_oneTime above
      // uses a single underscore. These are separate resources from tv_oneTime and tv_year, and
      // all of them must be present.
      id = R.id.tvOneTime_price;
      TextView tvOneTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePrice == null) {
        break missingId;
      }

      id = R.id.tvOneYear_price;
      TextView tvOneYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearPrice == null) {
        break missingId;
      }

      id = R.id.tvPerMonth_price;
      TextView tvPerMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return non-null. The argument order here must match the
      // constructor's parameters, which the compiler checks only by type.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnContinue, btnLikeAds,
          constraintLayout3, guideline2, guideline3, guideline4, guideline5, guideline7, guideline8,
          imgCheckOneSub, imgOneTimeCheck, imgOneYearCheck, oneMonthSubContainer, oneTimeContainer,
          oneYearSubContainer, textView, textView6, tvBest, tvOneTime, tvOneTimePrice,
          tvOneYearPrice, tvPerMonthPrice, tvPopular, tvTermsConditions, tvYear);
    }
    // Runs only after a break and reports the single missing id. A zero or otherwise unknown id
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_on_boarding layout, whose root is a ConstraintLayout, to five typed child
 * views. Both inflate overloads delegate to bind. bind looks up each child id in turn and throws a
 * NullPointerException naming the first one not found, so a returned binding has every field set.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityOnBoardingBinding {

  /**
   * Private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  /**
   * The type comes from the Facebook shimmer library, so the layout must declare that class under
   * this id, or the cast in bind fails.
   */
  public final ShimmerFrameLayout bottomShimmerView;

  public final LinearLayout dotsLayout;

  public final TextView nextBtn;

  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, passing arguments in field order.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ShimmerFrameLayout bottomShimmerView,
      @NonNull LinearLayout dotsLayout, @NonNull TextView nextBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomShimmerView = bottomShimmerView;
    this.dotsLayout = dotsLayout;
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding the missing view's id; later ids
    // are not checked.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomShimmerView;
      ShimmerFrameLayout bottomShimmerView =
          (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (bottomShimmerView == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) CoroutineUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all five children were found; a root that is not a
      // ConstraintLayout then fails with a ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, adContainer,
          bottomShimmerView, dotsLayout, nextBtn, viewPager);
    }
    // Converts the remembered id into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

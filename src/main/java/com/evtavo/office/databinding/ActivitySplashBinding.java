/*
 * Holds typed references to the splash layout: an adContainer FrameLayout, a Lottie animation
 * view, a center Guideline, an ImageView, a ShimmerFrameLayout and two text views, under a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.activity_splash and pass the root
 * to bind. bind checks the seven children in order and builds the object only when all exist; the
 * first missing one ends in a NullPointerException naming its id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A Guideline sits in the view tree like the other children, so it is fetched and null-checked
   * the same way even though it only serves as a layout anchor.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is the only caller, and every argument reaching it has passed a null check.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LottieAnimationView animationView,
      @NonNull Guideline center, @NonNull ImageView imageView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animationView = animationView;
    this.center = center;
    this.imageView = imageView;
    this.shimmerView = shimmerView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens below. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // only textView2 is absent, the six views already found are dropped and the message names
    // textView2.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      // The casts trust the layout to use these exact view types under these ids. A mismatch
      // throws ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) CoroutineUtils.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = (Guideline) CoroutineUtils.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, animationView,
          center, imageView, shimmerView, textView, textView2);
    }
    // Only reached through a break, and then id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

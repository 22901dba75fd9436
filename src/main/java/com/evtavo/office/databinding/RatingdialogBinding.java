/*
 * Binds the ratingdialog layout to typed fields. Inflate loads the layout and passes its root to
 * bind, which fetches nine child views by id and constructs the binding: an ad container, a
 * shimmer view, a rating bar, and image and text views. The root must be a ConstraintLayout. A
 * missing id stops bind with a NullPointerException naming it, so a layout that drops or renames a
 * view fails on first bind rather than on later field access.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.mine.others.SimpleRatingBar;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class RatingdialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as ConstraintLayout, so no caller cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView titleRating;

  @NonNull
  public final TextView txt;

  private RatingdialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView cancel, @NonNull TextView exit, @NonNull ImageView imageView2,
      @NonNull TextView rateUs, @NonNull SimpleRatingBar ratingBar,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView titleRating, @NonNull TextView txt) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancel = cancel;
    this.exit = exit;
    this.imageView2 = imageView2;
    this.rateUs = rateUs;
    this.ratingBar = ratingBar;
    this.shimmerView = shimmerView;
    this.titleRating = titleRating;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.ratingdialog, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingdialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // Lookups run in field order, so when several views are missing, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The resource id is rate_us while the field is rateUs, so the two names differ in form.
      id = R.id.rate_us;
      TextView rateUs = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = (SimpleRatingBar) CoroutineUtils.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.titleRating;
      TextView titleRating = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view. Any other type throws
      // ClassCastException here.
      return new RatingdialogBinding((ConstraintLayout) rootView, adContainer, cancel, exit,
          imageView2, rateUs, ratingBar, shimmerView, titleRating, txt);
    }
    // Example: if the layout lacks shimmerView, the first six lookups pass, id holds
    // R.id.shimmerView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

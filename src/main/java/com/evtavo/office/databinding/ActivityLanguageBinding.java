/*
 * Binds the six required children of the activity_language layout to typed final fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and builds the instance only when all of them are present. A missing child raises an
 * exception that names its resource ID. The layout has no action bar binding, and topBar is the
 * only child typed as a RelativeLayout.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityLanguageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Framed container child, required like every other field.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  /**
   * Needs the ShimmerFrameLayout type from the com.facebook.shimmer library; bind casts to it
   * directly.
   */
  @NonNull
  public final ShimmerFrameLayout bottomShimmerView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView backBtn,
      @NonNull ShimmerFrameLayout bottomShimmerView, @NonNull TextView doneBtn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.bottomShimmerView = bottomShimmerView;
    this.doneBtn = doneBtn;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out to the error path below, with id still set to the ID that was
    // just tried.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomShimmerView;
      ShimmerFrameLayout bottomShimmerView =
          (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (bottomShimmerView == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // A view with this ID of another type fails the cast with ClassCastException, not with the
      // missing-view message.
      RelativeLayout topBar = (RelativeLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all the children
      // have been found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adContainer, backBtn,
          bottomShimmerView, doneBtn, recyclerView, topBar);
    }
    // For example, if only recyclerView is missing, the four earlier checks pass, id is
    // R.id.recyclerView, and that resource's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

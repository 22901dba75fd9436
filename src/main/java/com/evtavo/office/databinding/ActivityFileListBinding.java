/*
 * Binds the views of the activity_file_list layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child by ID, wraps the action_bar child in its own
 * ActionBarsBinding, and only then calls the private constructor. A missing child stops
 * construction with an exception naming its ID, so a built instance holds no null field. The root
 * must be a ConstraintLayout, and callers can reach it through getRoot and also through the layout
 * field.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityFileListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the action bar child; ActionBarsBinding.bind resolves its inner views when
   * this binding is built.
   */
  @NonNull
  public final ActionBarsBinding actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView addPdf;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView noFav;

  @NonNull
  public final TextView noItemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ImageView upArrow;

  private ActivityFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarsBinding actionBar, @NonNull FrameLayout adContainer,
      @NonNull ImageView addPdf, @NonNull ConstraintLayout layout, @NonNull TextView noFav,
      @NonNull TextView noItemLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.addPdf = addPdf;
    this.layout = layout;
    this.noFav = noFav;
    this.noItemLayout = noItemLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.shimmerView = shimmerView;
    this.upArrow = upArrow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here; the parent only lets it build matching layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID that was tried last.
    missingId: {
      id = R.id.action_bar;
      View actionBar = CoroutineUtils.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // If ActionBarsBinding.bind fails on one of its own children, that failure surfaces here,
      // before any later ID of this layout is checked.
      ActionBarsBinding binding_actionBar = ActionBarsBinding.bind(actionBar);

      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.add_pdf;
      ImageView addPdf = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (addPdf == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout fails with a
      // ClassCastException, not with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.noFav;
      TextView noFav = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (noFav == null) {
        break missingId;
      }

      id = R.id.noItemLayout;
      TextView noItemLayout = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView =
          (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.upArrow;
      ImageView upArrow = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      return new ActivityFileListBinding((ConstraintLayout) rootView, binding_actionBar, adContainer,
          addPdf, layout, noFav, noItemLayout, progressBar, rv, shimmerView, upArrow);
    }
    // For example, if add_pdf is absent, id still equals R.id.add_pdf, and getResourceName returns
    // a name like com.evtavo.office:id/add_pdf for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

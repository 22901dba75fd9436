/*
 * Binds the nine required children of the activity_file_saved layout to typed final fields.
 * inflate builds the tree and hands the root to bind. bind looks up each child directly under the
 * root's ID space and calls the private constructor only when all of them are found. Unlike the
 * file list binding, this one has no nested binding. The root itself is not exposed as a field;
 * callers reach it only through getRoot or getRootAsView.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityFileSavedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView coverIv;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final Guideline guidelineCentre;

  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView successTv;

  private ActivityFileSavedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView coverIv, @NonNull ImageView coverPhoto, @NonNull TextView editTv,
      @NonNull Guideline guidelineCentre, @NonNull ConstraintLayout normal,
      @NonNull TextView openBtn, @NonNull TextView shareBtn, @NonNull TextView successTv) {
    this.rootView = rootView;
    this.back = back;
    this.coverIv = coverIv;
    this.coverPhoto = coverPhoto;
    this.editTv = editTv;
    this.guidelineCentre = guidelineCentre;
    this.normal = normal;
    this.openBtn = openBtn;
    this.shareBtn = shareBtn;
    this.successTv = successTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; the optional
    // addView below does the actual attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSavedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below lands on the error path, with id set to the ID whose lookup
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverIv;
      // The cast runs before the null check. A null result passes through the cast, but a view
      // with this ID and a different type throws ClassCastException instead of the missing-view
      // message.
      CardView coverIv = (CardView) CoroutineUtils.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverPhoto;
      ImageView coverPhoto = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.guidelineCentre;
      // A Guideline is looked up and required like any visible child, so removing it from the
      // layout makes bind throw.
      Guideline guidelineCentre = (Guideline) CoroutineUtils.findChildViewById(rootView, id);
      if (guidelineCentre == null) {
        break missingId;
      }

      id = R.id.normal;
      // normal is a separate ConstraintLayout found by ID, distinct from the root cast on the
      // constructor call.
      ConstraintLayout normal = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.openBtn;
      TextView openBtn = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.successTv;
      TextView successTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFileSavedBinding((ConstraintLayout) rootView, back, coverIv, coverPhoto,
          editTv, guidelineCentre, normal, openBtn, shareBtn, successTv);
    }
    // If openBtn and shareBtn are both missing, id holds R.id.openBtn here, because the lookups
    // run in declaration order and stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

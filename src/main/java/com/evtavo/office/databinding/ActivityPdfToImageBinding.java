/*
 * Binds the activity_pdf_to_image layout to ten typed child views under a ConstraintLayout root.
 * Inflation through either overload ends in bind, which is also the entry point for an already
 * inflated root. bind checks the ids one by one in field order and builds the binding only if
 * every lookup returned a view. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityPdfToImageBinding {

  /**
   * Private; getRoot is the only way out, and it is the same view bind received.
   */
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final ImageView bulb;

  public final ImageView cross;

  public final TextView itemSelectTv;

  public final ConstraintLayout normal;

  /**
   * A RecyclerView; attaching an adapter and layout manager is left to the caller.
   */
  public final RecyclerView pdfToRv;

  public final TextView selectedItems;

  public final ConstraintLayout showInfo;

  /**
   * Declared as AppCompatButton, unlike the image controls, so the view with this id must be that
   * class or a subclass for the cast in bind to pass.
   */
  public final AppCompatButton tick;

  public final ImageView tickk;

  /**
   * Private, with one parameter per field in declaration order; adding a view means extending the
   * fields, this signature and the constructor call in bind together.
   */
  private ActivityPdfToImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bulb, @NonNull ImageView cross, @NonNull TextView itemSelectTv,
      @NonNull ConstraintLayout normal, @NonNull RecyclerView pdfToRv,
      @NonNull TextView selectedItems, @NonNull ConstraintLayout showInfo,
      @NonNull AppCompatButton tick, @NonNull ImageView tickk) {
    this.rootView = rootView;
    this.back = back;
    this.bulb = bulb;
    this.cross = cross;
    this.itemSelectTv = itemSelectTv;
    this.normal = normal;
    this.pdfToRv = pdfToRv;
    this.selectedItems = selectedItems;
    this.showInfo = showInfo;
    this.tick = tick;
    this.tickk = tickk;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdf_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfToImageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // The block is left early on the first null lookup, which skips the constructor call below.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bulb;
      ImageView bulb = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.itemSelectTv;
      TextView itemSelectTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (itemSelectTv == null) {
        break missingId;
      }

      id = R.id.normal;
      // Container layouts such as this one and showInfo are looked up from rootView just like the
      // other views, and they are equally required.
      ConstraintLayout normal = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.pdfToRv;
      RecyclerView pdfToRv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (pdfToRv == null) {
        break missingId;
      }

      id = R.id.selectedItems;
      TextView selectedItems = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (selectedItems == null) {
        break missingId;
      }

      id = R.id.showInfo;
      ConstraintLayout showInfo = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatButton tick = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tickk;
      ImageView tickk = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (tickk == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class surfaces as a ClassCastException only after
      // every child was found.
      return new ActivityPdfToImageBinding((ConstraintLayout) rootView, back, bulb, cross,
          itemSelectTv, normal, pdfToRv, selectedItems, showInfo, tick, tickk);
    }
    // Reached only via a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

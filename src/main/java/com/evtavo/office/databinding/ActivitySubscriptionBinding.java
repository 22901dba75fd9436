/*
 * Holds typed references to the subscription layout: ConstraintLayout and LinearLayout containers,
 * a cancel ImageView, a continueNow CardView, a horizontal Guideline and many text views, under a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.activity_subscription and pass
 * the root to bind. bind resolves the 17 children in a fixed order and constructs the object only
 * after every one is found. The first missing child stops the sequence with a NullPointerException
 * naming its resource id, so callers never receive a binding with absent views.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView continueNow;

  @NonNull
  public final TextView details;

  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final LinearLayout inner1;

  @NonNull
  public final ConstraintLayout inner2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView pdfReader;

  @NonNull
  public final TextView pptReader;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tos;

  @NonNull
  public final TextView trail1;

  @NonNull
  public final TextView wordReader;

  @NonNull
  public final TextView xlsReader;

  /**
   * Private; bind is the only caller, passing the 17 children in lookup order after each has
   * passed its null check, so no public field here is ever null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout c1, @NonNull ImageView cancel, @NonNull CardView continueNow,
      @NonNull TextView details, @NonNull Guideline hGuideline, @NonNull LinearLayout inner1,
      @NonNull ConstraintLayout inner2, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull TextView line, @NonNull TextView pdfReader,
      @NonNull TextView pptReader, @NonNull TextView textView8, @NonNull TextView tos,
      @NonNull TextView trail1, @NonNull TextView wordReader, @NonNull TextView xlsReader) {
    this.rootView = rootView;
    this.c1 = c1;
    this.cancel = cancel;
    this.continueNow = continueNow;
    this.details = details;
    this.hGuideline = hGuideline;
    this.inner1 = inner1;
    this.inner2 = inner2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line = line;
    this.pdfReader = pdfReader;
    this.pptReader = pptReader;
    this.textView8 = textView8;
    this.tos = tos;
    this.trail1 = trail1;
    this.wordReader = wordReader;
    this.xlsReader = xlsReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce fitting layout params, not to attach. A true
    // attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and a break leaves the block at once, so the error
    // path always sees the id of the first missing view. For example, if c1 through line are found
    // but pdfReader is not, the nine views already found are discarded and the message names
    // pdfReader.
    missingId: {
      id = R.id.c1;
      ConstraintLayout c1 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continue_now;
      // continueNow is held as a CardView, so the layout must use a CardView, or a subclass of it,
      // under continue_now; anything else throws ClassCastException here rather than the
      // missing-view error.
      CardView continueNow = (CardView) CoroutineUtils.findChildViewById(rootView, id);
      if (continueNow == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.h_guideline;
      // The Guideline is part of the view tree, so it is fetched and required like any visible
      // child.
      Guideline hGuideline = (Guideline) CoroutineUtils.findChildViewById(rootView, id);
      if (hGuideline == null) {
        break missingId;
      }

      id = R.id.inner1;
      // inner1 is the only LinearLayout in this binding, while inner2, c1, layout1 and layout2 are
      // ConstraintLayouts. Changing a container type in the layout means changing its cast and
      // field type here as well.
      LinearLayout inner1 = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (inner1 == null) {
        break missingId;
      }

      id = R.id.inner2;
      ConstraintLayout inner2 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (inner2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pdfReader;
      TextView pdfReader = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (pdfReader == null) {
        break missingId;
      }

      id = R.id.pptReader;
      TextView pptReader = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (pptReader == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.trail1;
      TextView trail1 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (trail1 == null) {
        break missingId;
      }

      id = R.id.wordReader;
      TextView wordReader = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (wordReader == null) {
        break missingId;
      }

      id = R.id.xlsReader;
      TextView xlsReader = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (xlsReader == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root itself must be a ConstraintLayout for
      // the cast to pass.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, c1, cancel, continueNow,
          details, hGuideline, inner1, inner2, layout1, layout2, line, pdfReader, pptReader,
          textView8, tos, trail1, wordReader, xlsReader);
    }
    // getResourceName maps the recorded numeric id to its resource name, so the exception points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

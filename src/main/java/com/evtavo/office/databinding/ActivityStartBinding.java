/*
 * Holds typed references to the start layout: a nativeFBAdContainer ConstraintLayout, a startBtn
 * TextView, four more text views including txtPrivacyPolicy, and the ConstraintLayout root. Both
 * inflate overloads hand the inflated root to bind. bind finds the six children in a fixed order
 * and constructs the object only if none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeFBAdContainer;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtPrivacyPolicy;

  /**
   * Private, so the only instances are those built by bind after all six children were found,
   * which makes every public field non-null.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeFBAdContainer, @NonNull TextView startBtn,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView txt1,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.nativeFBAdContainer = nativeFBAdContainer;
    this.startBtn = startBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.txt1 = txt1;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. With attachToParent true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that was
    // not found. If startBtn is missing, the message names startBtn even though
    // nativeFBAdContainer was found.
    missingId: {
      id = R.id.nativeFBAdContainer;
      ConstraintLayout nativeFBAdContainer = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (nativeFBAdContainer == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (startBtn == null) {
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

      id = R.id.txt1;
      TextView txt1 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // All six views were found by this point. The root must itself be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityStartBinding((ConstraintLayout) rootView, nativeFBAdContainer, startBtn,
          textView, textView2, txt1, txtPrivacyPolicy);
    }
    // Converts the recorded id into its resource name so the exception identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

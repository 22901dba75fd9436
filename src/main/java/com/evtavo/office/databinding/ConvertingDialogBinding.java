/*
 * Binds the converting dialog layout: a counter text, a progress bar and a third text on a
 * ConstraintLayout root. The one-argument inflate delegates with no parent. The three-argument
 * form inflates, optionally attaches, and calls bind, which checks each child in order and builds
 * the instance only when all three are present.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ConvertingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  private ConvertingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counter,
      @NonNull ProgressBar progressBar, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.counter = counter;
    this.progressBar = progressBar;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params during
   * inflation. Callers that later add the root to a container should use the three-argument form.
   */
  @NonNull
  public static ConvertingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.converting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertingDialogBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If the view with id progressBar exists but is not a ProgressBar, the cast throws
      // ClassCastException before the null check runs.
      ProgressBar progressBar = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ConvertingDialogBinding((ConstraintLayout) rootView, counter, progressBar,
          textView3);
    }
    // Example: counter and progressBar are found and textView3 is absent. id is R.id.textView3
    // when the block breaks, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

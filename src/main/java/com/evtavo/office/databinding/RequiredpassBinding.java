/*
 * Binds the requiredpass layout. Inflate loads it, and bind finds two AppCompatButtons, an
 * EditText and a TextView by id and builds the binding, or throws naming the first id not found.
 * The root must be a ConstraintLayout. Lookups run in the order cancel, pass, passF, textView6, so
 * an earlier missing view is the one reported.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class RequiredpassBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton pass;

  @NonNull
  public final EditText passF;

  @NonNull
  public final TextView textView6;

  private RequiredpassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton pass, @NonNull EditText passF, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pass = pass;
    this.passF = passF;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent stays false, as the two-argument form
    // requires.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind casts.
    View root = inflater.inflate(R.layout.requiredpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredpassBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // Any break skips the constructor and falls to the exception below, with id still set.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pass;
      AppCompatButton pass = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.passF;
      EditText passF = (EditText) CoroutineUtils.findChildViewById(rootView, id);
      if (passF == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Constructed only after all four lookups returned non-null views.
      return new RequiredpassBinding((ConstraintLayout) rootView, cancel, pass, passF, textView6);
    }
    // If both pass and passF are missing, only pass is named, because the block is left at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

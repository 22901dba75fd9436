/*
 * Gives typed access to the android11permission layout: an AppCompatButton, a text view and an
 * image view on a ConstraintLayout root. Inflating and binding are split, so a view that is
 * already inflated can be bound directly. bind looks up the three children in order and stops at
 * the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class Android11permissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView verified;

  private Android11permissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ok, @NonNull TextView textView2, @NonNull ImageView verified) {
    this.rootView = rootView;
    this.ok = ok;
    this.textView2 = textView2;
    this.verified = verified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Android11permissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Android11permissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind then casts to
    // ConstraintLayout. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.android11permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Android11permissionBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ok;
      AppCompatButton ok = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      return new Android11permissionBinding((ConstraintLayout) rootView, ok, textView2, verified);
    }
    // Example: ok and textView2 are found but verified is not. id still holds R.id.verified, and
    // getResourceName turns it into the full resource name (package, type and entry) used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the saving_dialog_layout. Inflate loads it, and bind looks up its two TextViews, OkTv and
 * saveDialogTv, returning a binding or throwing with the missing view's resource name. The root
 * must be a ConstraintLayout.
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

public final class SavingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView OkTv;

  @NonNull
  public final TextView saveDialogTv;

  /**
   * Private constructor; bind is the only way in, and only after both views are found.
   */
  private SavingDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView OkTv,
      @NonNull TextView saveDialogTv) {
    this.rootView = rootView;
    this.OkTv = OkTv;
    this.saveDialogTv = saveDialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. Attaching, if asked, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.saving_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // OkTv is checked before saveDialogTv, so if both are absent, the message names OkTv.
    missingId: {
      id = R.id.OkTv;
      TextView OkTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (OkTv == null) {
        break missingId;
      }

      id = R.id.saveDialogTv;
      TextView saveDialogTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (saveDialogTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new SavingDialogLayoutBinding((ConstraintLayout) rootView, OkTv, saveDialogTv);
    }
    // For example, if OkTv is found but saveDialogTv is absent, id holds R.id.saveDialogTv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

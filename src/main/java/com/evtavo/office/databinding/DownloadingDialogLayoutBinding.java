/*
 * Wraps the downloading dialog layout, which has no child views referenced by id, so binding
 * reduces to checking and casting the root. inflate reads the layout, and bind wraps its
 * ConstraintLayout root.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

public final class DownloadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DownloadingDialogLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingDialogLayoutBinding bind(@NonNull View rootView) {
    // A null rootView is rejected up front with the message "rootView". Without this check,
    // casting null would succeed and the instance would hold a null root despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DownloadingDialogLayoutBinding((ConstraintLayout) rootView);
  }
}

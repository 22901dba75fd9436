/*
 * Gives typed access to the rename_file layout. Inflate loads it, and bind looks up four children:
 * three TextViews and the EditText named name. Bind fails with the missing id's resource name if
 * any child is absent. The root must be a ConstraintLayout.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class RenameFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView rename;

  @NonNull
  public final TextView titlename;

  /**
   * Private, so instances come only from bind, which has checked every view first.
   */
  private RenameFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText name, @NonNull TextView rename, @NonNull TextView titlename) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.name = name;
    this.rename = rename;
    this.titlename = titlename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root, not the parent. The
    // parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.rename_file, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFileBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // Every break skips the constructor call below and falls through to the shared throw.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) CoroutineUtils.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.titlename;
      TextView titlename = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (titlename == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new RenameFileBinding((ConstraintLayout) rootView, cancel, name, rename, titlename);
    }
    // For example, a layout without titlename leaves id at R.id.titlename, and the exception
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

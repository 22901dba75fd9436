/*
 * Binds the gotopage layout to typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up the four required child views by ID and either builds an immutable holder or
 * throws, naming the first ID it could not find. Callers reach the tree through getRoot and the
 * public final fields.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.GotopageBinding
 */
public final class GotopageBinding {

  /**
   * Root of the layout. bind casts the supplied view to ConstraintLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final TextView done;

  public final EditText pageNumber;

  public final TextView textView4;

  private GotopageBinding(ConstraintLayout rootView, TextView cancel, TextView done,
      EditText pageNumber, TextView textView4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.pageNumber = pageNumber;
    this.textView4 = textView4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GotopageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view itself. parent must be non-null whenever attachToParent is true, since addView is called
   * on it.
   */
  public static GotopageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gotopage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GotopageBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = CoroutineUtils.findViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = CoroutineUtils.findViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.page_number;
      EditText pageNumber = CoroutineUtils.findViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = CoroutineUtils.findViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new GotopageBinding((ConstraintLayout) rootView, cancel, done, pageNumber, textView4);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed. If cancel is
    // present but done is not, for example, the message names the done ID. With several IDs
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

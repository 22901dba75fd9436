/*
 * Binds the clear_recent layout, four text views on a ConstraintLayout root, into one immutable
 * holder. inflate reads the layout without attaching it, optionally adds it to the parent, and
 * hands it to bind. bind resolves the children in the order cancel, clear, textView10, textView9
 * and throws on the first absent one.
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

public final class ClearRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found and is non-null.
   */
  private ClearRecentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView clear, @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root and not the parent.
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.clear_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearRecentBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // textView10 is checked before textView9, so if both are missing the exception names
      // textView10.
      id = R.id.textView9;
      TextView textView9 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ClearRecentBinding((ConstraintLayout) rootView, cancel, clear, textView10,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

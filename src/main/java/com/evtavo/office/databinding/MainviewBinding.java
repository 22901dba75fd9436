/*
 * Wraps the mainview layout, a ConstraintLayout root with one FrameLayout named frame. inflate
 * builds the tree and hands it to bind, which returns a holder for both views or throws if frame
 * is absent.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.MainviewBinding
 */
public final class MainviewBinding {

  private final ConstraintLayout rootView;

  public final FrameLayout frame;

  private MainviewBinding(ConstraintLayout rootView, FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for its layout parameters. addView attaches the view afterwards when
   * asked, and a null parent with attachToParent true fails there.
   */
  public static MainviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainviewBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = CoroutineUtils.findViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new MainviewBinding((ConstraintLayout) rootView, frame);
    }
    // Only the frame ID can reach here, since it is the sole lookup. Its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

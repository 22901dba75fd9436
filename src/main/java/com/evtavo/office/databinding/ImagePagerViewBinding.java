/*
 * Wraps the image_pager_view layout. inflate builds the tree and passes it to bind, which requires
 * a single imageView child under a ConstraintLayout root and returns a holder for both.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.ImagePagerViewBinding
 */
public final class ImagePagerViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView imageView;

  private ImagePagerViewBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImagePagerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePagerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. addView then
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePagerViewBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = CoroutineUtils.findViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImagePagerViewBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only when the imageView lookup returns null. The ID's resource name goes into the
    // NullPointerException message, and no holder is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

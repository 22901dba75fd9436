/*
 * Binds the thumbnail_items layout. Inflate loads it, and bind looks up a page TextView, a
 * ProgressBar and the thumbnail ImageView, then builds the binding around a ConstraintLayout root.
 * Any id not found makes bind throw with that resource's name. The checks run in the order page,
 * progressBar2, thumbnail.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ThumbnailItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView page;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private; instances come only from bind, once all three views are found.
   */
  private ThumbnailItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView page,
      @NonNull ProgressBar progressBar2, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.page = page;
    this.progressBar2 = progressBar2;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets it supply layout params, and the call
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.thumbnail_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailItemsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // Every break skips the return inside the block and reaches the shared throw below.
    missingId: {
      id = R.id.page;
      TextView page = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // All three views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other type.
      return new ThumbnailItemsBinding((ConstraintLayout) rootView, page, progressBar2, thumbnail);
    }
    // For example, if page is present but progressBar2 is missing, id is R.id.progressBar2 and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

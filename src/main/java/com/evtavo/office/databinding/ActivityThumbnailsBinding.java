/*
 * Holds typed references to the thumbnails screen's views: a nested action bar binding, a progress
 * bar and a recycler view on a ConstraintLayout root. Either inflate overload reads the layout and
 * passes its root to bind. bind looks up each view in a fixed order and throws on the first one
 * that is absent. Every field is set once in the private constructor, so the object does not
 * change after bind returns it.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityThumbnailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarsBinding actionBar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  private ActivityThumbnailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarsBinding actionBar, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pb = pb;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens
    // separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_thumbnails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThumbnailsBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_bar;
      // A null result counts as missing: the break skips the return and lands on the throw with id
      // still set to action_bar.
      View actionBar = CoroutineUtils.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarsBinding binding_actionBar = ActionBarsBinding.bind(actionBar);

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ActivityThumbnailsBinding((ConstraintLayout) rootView, binding_actionBar, pb, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

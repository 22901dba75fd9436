/*
 * Binds the activity_folder_file layout's nested action bar, its ad frame and its list to typed
 * final fields. inflate produces the root, and bind checks the three children in order before it
 * builds the instance. A missing child ends in an exception that names its ID.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityFolderFileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarsBinding actionBar;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RecyclerView rv;

  private ActivityFolderFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarsBinding actionBar, @NonNull FrameLayout adView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adView = adView;
    this.rv = rv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches automatically; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_folder_file, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = CoroutineUtils.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarsBinding.bind runs before adView and rv are checked, so a fault inside the action
      // bar is reported first.
      ActionBarsBinding binding_actionBar = ActionBarsBinding.bind(actionBar);

      id = R.id.adView;
      FrameLayout adView = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityFolderFileBinding((ConstraintLayout) rootView, binding_actionBar, adView,
          rv);
    }
    // For example, with adView absent, id is R.id.adView and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

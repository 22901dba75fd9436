/*
 * Wraps the subscription details layout, which exposes only its ConstraintLayout root and an
 * included action bar bound through ActionBarsBinding. bind makes one lookup for action_bar, wraps
 * it, and throws a NullPointerException naming that id if it is absent.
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

import util.CoroutineUtils;

public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarsBinding actionBar;

  private ActivitySubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarsBinding actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      // Fetched as a plain View and handed to ActionBarsBinding.bind, so the included layout's own
      // children are checked there, not here.
      View actionBar = CoroutineUtils.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarsBinding binding_actionBar = ActionBarsBinding.bind(actionBar);

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySubscriptionDetailsBinding((ConstraintLayout) rootView,
          binding_actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

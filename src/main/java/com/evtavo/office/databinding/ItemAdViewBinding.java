/*
 * Wraps the item_ad_view layout, whose RelativeLayout root holds a FrameLayout and a
 * ShimmerFrameLayout. inflate feeds the inflated tree to bind. bind looks both children up in
 * order and returns a holder, or throws for the first one missing.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.ItemAdViewBinding
 */
public final class ItemAdViewBinding {

  /**
   * Typed as RelativeLayout because bind casts the root to it, so the layout's root must be that
   * class or a subclass.
   */
  private final RelativeLayout rootView;

  public final FrameLayout adContainer;

  public final ShimmerFrameLayout shimmerView;

  private ItemAdViewBinding(RelativeLayout rootView, FrameLayout adContainer,
      ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.shimmerView = shimmerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAdViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is passed to inflate only for its layout parameters. Attaching happens
   * through addView, so attachToParent true with a null parent throws.
   */
  public static ItemAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdViewBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = CoroutineUtils.findViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = CoroutineUtils.findViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, so neither view field of the holder is
      // ever null.
      return new ItemAdViewBinding((RelativeLayout) rootView, adContainer, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

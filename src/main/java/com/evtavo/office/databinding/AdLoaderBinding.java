/*
 * Binds the ad-loading layout, whose only required child is one text view, into a typed holder.
 * inflate reads the layout and hands the root to bind, which checks for that child before building
 * the instance.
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

public final class AdLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingAd;

  private AdLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingAd) {
    this.rootView = rootView;
    this.loadingAd = loadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand keeps layout params derived from the
    // parent while letting the flag decide about attaching. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ad_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoaderBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_ad;
      // If the view under loading_ad is not a TextView, this cast throws ClassCastException rather
      // than the missing-view exception.
      TextView loadingAd = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      return new AdLoaderBinding((ConstraintLayout) rootView, loadingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

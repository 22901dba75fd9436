/*
 * Binds the small_native_ad_layout, whose root is a NativeAdView from Google Mobile Ads. Inflate
 * loads it, and bind finds the app icon, body, call-to-action button and headline views by id. The
 * fields give typed handles to these four views under the NativeAdView root. A missing id makes
 * bind throw with that id's name, and a root of any other type fails its cast.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class SmallNativeAdLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as NativeAdView, so its own methods are usable without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  private SmallNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached, so the return is the NativeAdView itself, which bind casts.
    View root = inflater.inflate(R.layout.small_native_ad_layout, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the block with its id.
    int id;
    // Lookups run icon, body, call-to-action, headline, so the earliest missing view in that order
    // is the one reported.
    missingId: {
      // Resource ids use underscores (ad_app_icon) while fields use camel case (adAppIcon).
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = (ShapeableImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) CoroutineUtils.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Casting throws ClassCastException if the root
      // is not a NativeAdView.
      return new SmallNativeAdLayoutBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline);
    }
    // For example, a layout without ad_call_to_action leaves id at R.id.ad_call_to_action, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

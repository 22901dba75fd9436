/*
 * Wraps the large_native_ad_layout, whose root is a NativeAdView from the Google Mobile Ads SDK.
 * inflate builds the tree and hands it to bind. bind looks up the app icon, body, call-to-action
 * button, headline and MediaView by ID and returns them with the root. Any null lookup aborts with
 * a NullPointerException naming the ID, so every field of a returned holder is non-null.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.LargeNativeAdLayoutBinding
 */
public final class LargeNativeAdLayoutBinding {

  /**
   * bind casts the root view to NativeAdView, so the layout's root must be that type or a
   * ClassCastException follows.
   */
  private final NativeAdView rootView;

  public final ShapeableImageView adAppIcon;

  public final TextView adBody;

  public final Button adCallToAction;

  public final TextView adHeadline;

  public final MediaView mediaView;

  private LargeNativeAdLayoutBinding(NativeAdView rootView, ShapeableImageView adAppIcon,
      TextView adBody, Button adCallToAction, TextView adHeadline, MediaView mediaView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.mediaView = mediaView;
  }

  public NativeAdView getRoot() {
    return rootView;
  }

  public static LargeNativeAdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches through addView. The parent is still passed so its layout
   * parameters apply, and it must be non-null when attachToParent is true.
   */
  public static LargeNativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LargeNativeAdLayoutBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: icon, body, call to action, headline, media. The first null one
      // decides which ID the error names.
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = CoroutineUtils.findViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = CoroutineUtils.findViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = CoroutineUtils.findViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = CoroutineUtils.findViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = CoroutineUtils.findViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new LargeNativeAdLayoutBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, mediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

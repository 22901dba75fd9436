/*
 * Wraps the main_content layout: a ConstraintLayout root holding FrameLayouts,
 * ShimmerFrameLayouts, a BottomNavigationView, a FragmentContainerView, a LottieAnimationView and
 * plain image, text and layout views. Both inflate overloads build the tree and pass it to bind.
 * bind looks up sixteen views by ID in a fixed order and either returns a holder with all of them
 * or throws a NullPointerException naming the first ID it could not find. Callers use getRoot and
 * the public final fields, which are never reassigned after construction.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.MainContentBinding
 */
public final class MainContentBinding {

  /**
   * Typed as ConstraintLayout because bind casts the supplied view to it. A root of any other
   * class fails at that cast.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout bottomBannerView;

  public final FragmentContainerView bottomBarNavHostFragment;

  public final BottomNavigationView bottomNavigationView;

  public final ShimmerFrameLayout bottomShimmerView;

  public final ConstraintLayout browseFileLay;

  public final LottieAnimationView crown;

  public final TextView desc;

  public final TextView goBtn;

  public final ImageView icon;

  public final ImageView menu;

  public final TextView search;

  public final ImageView searchIcon;

  public final TextView titleName;

  public final FrameLayout topBannerView;

  public final ConstraintLayout topBar;

  public final ShimmerFrameLayout topShimmerView;

  /**
   * Takes the root plus sixteen views in the same order bind looks them up. Being private, it is
   * reached only from bind, after each lookup has been checked for null.
   */
  private MainContentBinding(ConstraintLayout rootView, FrameLayout bottomBannerView,
      FragmentContainerView bottomBarNavHostFragment, BottomNavigationView bottomNavigationView,
      ShimmerFrameLayout bottomShimmerView, ConstraintLayout browseFileLay,
      LottieAnimationView crown, TextView desc, TextView goBtn, ImageView icon, ImageView menu,
      TextView search, ImageView searchIcon, TextView titleName, FrameLayout topBannerView,
      ConstraintLayout topBar, ShimmerFrameLayout topShimmerView) {
    this.rootView = rootView;
    this.bottomBannerView = bottomBannerView;
    this.bottomBarNavHostFragment = bottomBarNavHostFragment;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomShimmerView = bottomShimmerView;
    this.browseFileLay = browseFileLay;
    this.crown = crown;
    this.desc = desc;
    this.goBtn = goBtn;
    this.icon = icon;
    this.menu = menu;
    this.search = search;
    this.searchIcon = searchIcon;
    this.titleName = titleName;
    this.topBannerView = topBannerView;
    this.topBar = topBar;
    this.topShimmerView = topShimmerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout detached, letting a non-null parent supply layout parameters, and adds it
   * with addView only when attachToParent is true. A null parent in that case throws. Both
   * overloads end in bind, so the same missing-view check applies to either path.
   */
  public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainContentBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom in this block. If both search_icon and topBar were missing, for
      // example, the break after search_icon would fire first and the message would name only that
      // ID.
      id = R.id.bottomBannerView;
      FrameLayout bottomBannerView = CoroutineUtils.findViewById(rootView, id);
      if (bottomBannerView == null) {
        break missingId;
      }

      id = R.id.bottomBarNavHostFragment;
      FragmentContainerView bottomBarNavHostFragment = CoroutineUtils.findViewById(rootView, id);
      if (bottomBarNavHostFragment == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = CoroutineUtils.findViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomShimmerView;
      ShimmerFrameLayout bottomShimmerView = CoroutineUtils.findViewById(rootView, id);
      if (bottomShimmerView == null) {
        break missingId;
      }

      id = R.id.browseFileLay;
      ConstraintLayout browseFileLay = CoroutineUtils.findViewById(rootView, id);
      if (browseFileLay == null) {
        break missingId;
      }

      id = R.id.crown;
      LottieAnimationView crown = CoroutineUtils.findViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = CoroutineUtils.findViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goBtn;
      TextView goBtn = CoroutineUtils.findViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = CoroutineUtils.findViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = CoroutineUtils.findViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = CoroutineUtils.findViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Some IDs differ from their field names: search_icon maps to searchIcon and title_name to
      // titleName. The ID in an error message uses the underscore form.
      id = R.id.search_icon;
      ImageView searchIcon = CoroutineUtils.findViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = CoroutineUtils.findViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topBannerView;
      FrameLayout topBannerView = CoroutineUtils.findViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = CoroutineUtils.findViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topShimmerView;
      ShimmerFrameLayout topShimmerView = CoroutineUtils.findViewById(rootView, id);
      if (topShimmerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so the holder never contains a
      // null view.
      return new MainContentBinding((ConstraintLayout) rootView, bottomBannerView,
          bottomBarNavHostFragment, bottomNavigationView, bottomShimmerView, browseFileLay, crown,
          desc, goBtn, icon, menu, search, searchIcon, titleName, topBannerView, topBar,
          topShimmerView);
    }
    // id at this point is the ID whose lookup triggered the break. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the document viewer screen's views into one typed holder. It has 24 child references,
 * among them an ad container, top and bottom bar layouts, title texts, several image buttons, a
 * progress bar and a ShimmerFrameLayout from the Facebook Shimmer library. inflate reads
 * doc_viewer without attaching it, optionally adds it to the given parent, and passes the root to
 * bind. bind looks up every child in a fixed order, casting each to its declared type, and throws
 * as soon as one is missing. Only when all 24 are found does it call the private constructor; the
 * final public fields are then read directly by callers.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class DocViewerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout so callers can use
   * constraint APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomItemLayout;

  @NonNull
  public final ImageView favouriteBtn;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView gotToBtn;

  @NonNull
  public final ConstraintLayout horizontalLayout;

  @NonNull
  public final ImageView horizontalView;

  @NonNull
  public final ImageView landscaperHorizontalView;

  @NonNull
  public final ImageView menu;

  /**
   * notBack and the other not-prefixed fields are separate views from back, menu, shareFile,
   * title, fullScreen and horizontalLayout, each found by its own id. Binding does not link or
   * compare the pairs.
   */
  @NonNull
  public final ImageView notBack;

  @NonNull
  public final ImageView notFullScreen;

  @NonNull
  public final ImageView notMenu;

  @NonNull
  public final ImageView notShareFile;

  @NonNull
  public final TextView notTitle;

  @NonNull
  public final ConstraintLayout nothorizontalLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView shareFile;

  /**
   * shimmerView is cast to ShimmerFrameLayout, so the layout must declare that class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ImageView thumbnailBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView viewHorizontalBtn;

  /**
   * Parameter order matches the field order and the order in which bind looks views up. Many
   * arguments share the ImageView type, so swapping two at the call site would still compile but
   * bind the wrong views.
   */
  private DocViewerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView back, @NonNull LinearLayout bottomItemLayout,
      @NonNull ImageView favouriteBtn, @NonNull FrameLayout frame, @NonNull ImageView fullScreen,
      @NonNull ImageView gotToBtn, @NonNull ConstraintLayout horizontalLayout,
      @NonNull ImageView horizontalView, @NonNull ImageView landscaperHorizontalView,
      @NonNull ImageView menu, @NonNull ImageView notBack, @NonNull ImageView notFullScreen,
      @NonNull ImageView notMenu, @NonNull ImageView notShareFile, @NonNull TextView notTitle,
      @NonNull ConstraintLayout nothorizontalLayout, @NonNull ProgressBar pb,
      @NonNull ImageView shareFile, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ImageView thumbnailBtn, @NonNull TextView title,
      @NonNull ConstraintLayout topBarLayout, @NonNull ImageView viewHorizontalBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.bottomItemLayout = bottomItemLayout;
    this.favouriteBtn = favouriteBtn;
    this.frame = frame;
    this.fullScreen = fullScreen;
    this.gotToBtn = gotToBtn;
    this.horizontalLayout = horizontalLayout;
    this.horizontalView = horizontalView;
    this.landscaperHorizontalView = landscaperHorizontalView;
    this.menu = menu;
    this.notBack = notBack;
    this.notFullScreen = notFullScreen;
    this.notMenu = notMenu;
    this.notShareFile = notShareFile;
    this.notTitle = notTitle;
    this.nothorizontalLayout = nothorizontalLayout;
    this.pb = pb;
    this.shareFile = shareFile;
    this.shimmerView = shimmerView;
    this.thumbnailBtn = thumbnailBtn;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.viewHorizontalBtn = viewHorizontalBtn;
  }

  /**
   * Returns the same root that bind cast and stored; from inflate with attachToParent true, this
   * is the view that was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the doc_viewer root, which bind needs
    // for its cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.doc_viewer, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here at addView, before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocViewerBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    // Any break leaves the labelled block and skips the return, so the constructor runs only if
    // all 24 lookups succeed.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomItemLayout;
      // A view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      LinearLayout bottomItemLayout =
          (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (bottomItemLayout == null) {
        break missingId;
      }

      id = R.id.favouriteBtn;
      ImageView favouriteBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (favouriteBtn == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.gotToBtn;
      ImageView gotToBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (gotToBtn == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      // horizontalLayout, nothorizontalLayout and topBarLayout are child ConstraintLayouts
      // distinct from the root. The root itself is cast only at the return.
      ConstraintLayout horizontalLayout =
          (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      ImageView horizontalView = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.landscaperHorizontalView;
      ImageView landscaperHorizontalView =
          (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (landscaperHorizontalView == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Example: back is present but notBack is not. The block breaks here with id set to
      // R.id.notBack, and later lookups such as pb and shareFile never run.
      id = R.id.notBack;
      ImageView notBack = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (notBack == null) {
        break missingId;
      }

      id = R.id.notFullScreen;
      ImageView notFullScreen = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (notFullScreen == null) {
        break missingId;
      }

      id = R.id.notMenu;
      ImageView notMenu = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (notMenu == null) {
        break missingId;
      }

      id = R.id.notShareFile;
      ImageView notShareFile = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (notShareFile == null) {
        break missingId;
      }

      id = R.id.notTitle;
      TextView notTitle = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (notTitle == null) {
        break missingId;
      }

      id = R.id.nothorizontalLayout;
      ConstraintLayout nothorizontalLayout =
          (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (nothorizontalLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.shareFile;
      ImageView shareFile = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView =
          (ShimmerFrameLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.thumbnailBtn;
      ImageView thumbnailBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (thumbnailBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout =
          (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.viewHorizontalBtn;
      ImageView viewHorizontalBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (viewHorizontalBtn == null) {
        break missingId;
      }

      // The root cast is done last, so a root of another type passes every lookup and then throws
      // ClassCastException here.
      return new DocViewerBinding((ConstraintLayout) rootView, adContainer, back, bottomItemLayout,
          favouriteBtn, frame, fullScreen, gotToBtn, horizontalLayout, horizontalView,
          landscaperHorizontalView, menu, notBack, notFullScreen, notMenu, notShareFile, notTitle,
          nothorizontalLayout, pb, shareFile, shimmerView, thumbnailBtn, title, topBarLayout,
          viewHorizontalBtn);
    }
    // getResourceName yields the full name (package, type and entry), so the message identifies
    // exactly which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

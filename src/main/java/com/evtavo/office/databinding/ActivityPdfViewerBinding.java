/*
 * Binds the activity_pdf_viewer layout to twenty-seven typed child references plus its
 * ConstraintLayout root. Views come either from inflate or from an already inflated root passed to
 * bind. In both cases bind checks the children one id at a time in field order and returns a
 * binding only when all of them are present. A missing id ends binding with a NullPointerException
 * whose message carries that id's resource name. A view whose class differs from its field type
 * fails with a ClassCastException at its cast.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityPdfViewerBinding {

  /**
   * Private and exposed only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final ImageView back;

  public final LinearLayout bottomItemLayout;

  public final ImageView darkMode;

  public final ImageView darkModeBtn;

  public final ImageView favouriteBtn;

  public final ImageView fullScreen;

  public final ImageView gotToBtn;

  public final ConstraintLayout horizontalLayout;

  public final ImageView horizontalView;

  public final ImageView landscapeDarkMode;

  public final ImageView landscaperHorizontalView;

  public final ImageView menu;

  public final ImageView notBack;

  public final ImageView notFullScreen;

  public final ImageView notMenu;

  public final ImageView notShareFile;

  public final TextView notTitle;

  public final ConstraintLayout nothorizontalLayout;

  public final TextView page;

  public final ProgressBar pb;

  /**
   * PDFView comes from the barteksc pdfviewer library; the layout must declare that class under
   * this id, or the cast in bind fails.
   */
  public final PDFView pdf;

  public final ImageView printBtn;

  public final ImageView shareFile;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library and is required like every other
   * field.
   */
  public final ShimmerFrameLayout shimmerView;

  public final TextView title;

  public final ConstraintLayout topBarLayout;

  /**
   * Twenty-eight parameters, one per field in declaration order, and bind passes them in the same
   * order. Adding or removing a view means changing the fields, this signature and the call at the
   * end of bind together.
   */
  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView back,
      @NonNull LinearLayout bottomItemLayout, @NonNull ImageView darkMode,
      @NonNull ImageView darkModeBtn, @NonNull ImageView favouriteBtn,
      @NonNull ImageView fullScreen, @NonNull ImageView gotToBtn,
      @NonNull ConstraintLayout horizontalLayout, @NonNull ImageView horizontalView,
      @NonNull ImageView landscapeDarkMode, @NonNull ImageView landscaperHorizontalView,
      @NonNull ImageView menu, @NonNull ImageView notBack, @NonNull ImageView notFullScreen,
      @NonNull ImageView notMenu, @NonNull ImageView notShareFile, @NonNull TextView notTitle,
      @NonNull ConstraintLayout nothorizontalLayout, @NonNull TextView page, @NonNull ProgressBar pb,
      @NonNull PDFView pdf, @NonNull ImageView printBtn, @NonNull ImageView shareFile,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView title,
      @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.bottomItemLayout = bottomItemLayout;
    this.darkMode = darkMode;
    this.darkModeBtn = darkModeBtn;
    this.favouriteBtn = favouriteBtn;
    this.fullScreen = fullScreen;
    this.gotToBtn = gotToBtn;
    this.horizontalLayout = horizontalLayout;
    this.horizontalView = horizontalView;
    this.landscapeDarkMode = landscapeDarkMode;
    this.landscaperHorizontalView = landscaperHorizontalView;
    this.menu = menu;
    this.notBack = notBack;
    this.notFullScreen = notFullScreen;
    this.notMenu = notMenu;
    this.notShareFile = notShareFile;
    this.notTitle = notTitle;
    this.nothorizontalLayout = nothorizontalLayout;
    this.page = page;
    this.pb = pb;
    this.pdf = pdf;
    this.printBtn = printBtn;
    this.shareFile = shareFile;
    this.shimmerView = shimmerView;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the view to pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind needs; the parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the block is left through a break, it identifies the
    // absent view.
    int id;
    // All twenty-seven lookups sit in this block. The first null result jumps past the constructor
    // call to the error path, and any later ids are not looked up.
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
      // Each cast fixes the class the layout must use for that id; here a LinearLayout is
      // required.
      LinearLayout bottomItemLayout = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (bottomItemLayout == null) {
        break missingId;
      }

      id = R.id.darkMode;
      ImageView darkMode = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.darkModeBtn;
      ImageView darkModeBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (darkModeBtn == null) {
        break missingId;
      }

      id = R.id.favouriteBtn;
      ImageView favouriteBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (favouriteBtn == null) {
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
      // Container layouts, including nothorizontalLayout and topBarLayout below, are looked up
      // from rootView like the image controls and are just as mandatory.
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

      id = R.id.landscapeDarkMode;
      ImageView landscapeDarkMode = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (landscapeDarkMode == null) {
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

      id = R.id.page;
      TextView page = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pb;
      // Both this ProgressBar and shimmerView are required, so a layout lacking either one cannot
      // be bound.
      ProgressBar pb = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pdf;
      // Casting to PDFView ties this id to the library view class; any other class here raises a
      // ClassCastException.
      PDFView pdf = (PDFView) CoroutineUtils.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.printBtn;
      ImageView printBtn = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (printBtn == null) {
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

      // title and notTitle are separate ids, each looked up and each required.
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

      // The root cast runs only after every child was found, so a root of the wrong class is
      // reported last, as a ClassCastException.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, adContainer, back,
          bottomItemLayout, darkMode, darkModeBtn, favouriteBtn, fullScreen, gotToBtn,
          horizontalLayout, horizontalView, landscapeDarkMode, landscaperHorizontalView, menu,
          notBack, notFullScreen, notMenu, notShareFile, notTitle, nothorizontalLayout, page, pb,
          pdf, printBtn, shareFile, shimmerView, title, topBarLayout);
    }
    // Reached only through a break; it resolves the stored id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the theme-selection layout: a radio group with three radio buttons, a
 * title text and a cancel text on a ConstraintLayout root. Callers get an instance from either
 * inflate overload, or from bind on a view that already exists. bind resolves all six children in
 * alphabetical order of their ids, and only then does the private constructor store them. Nothing
 * in the instance changes after construction.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class AppThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton lightMode;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final RadioButton systemMode;

  private AppThemeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RadioButton darkMode, @NonNull RadioButton lightMode, @NonNull RadioGroup radio,
      @NonNull TextView selectTitle, @NonNull RadioButton systemMode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.darkMode = darkMode;
    this.lightMode = lightMode;
    this.radio = radio;
    this.selectTitle = selectTitle;
    this.systemMode = systemMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent. The
    // parent is still used to build the root's layout params; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.app_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppThemeLayoutBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.darkMode;
      // The lookup order decides which id the exception names. If both darkMode and systemMode are
      // absent, the block breaks at darkMode, so only darkMode is reported.
      RadioButton darkMode = (RadioButton) CoroutineUtils.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.lightMode;
      RadioButton lightMode = (RadioButton) CoroutineUtils.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = (RadioGroup) CoroutineUtils.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      TextView selectTitle = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.systemMode;
      RadioButton systemMode = (RadioButton) CoroutineUtils.findChildViewById(rootView, id);
      if (systemMode == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views, which matches the @NonNull
      // fields. The root cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AppThemeLayoutBinding((ConstraintLayout) rootView, cancel, darkMode, lightMode,
          radio, selectTitle, systemMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

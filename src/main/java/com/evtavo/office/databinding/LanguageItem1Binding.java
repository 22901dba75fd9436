/*
 * Wraps the language_item1 layout. inflate builds the tree and then calls bind. bind looks up
 * checkBox, langNameTv and langSymbolTv by ID and returns a holder with those views plus the root.
 * A missing ID ends in a NullPointerException naming it.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.LanguageItem1Binding
 */
public final class LanguageItem1Binding {

  private final ConstraintLayout rootView;

  public final ImageView checkBox;

  /**
   * Same object as rootView. bind assigns it from the root rather than from a lookup, so it can
   * never be the cause of a missing-view error.
   */
  public final ConstraintLayout itemLayout;

  public final TextView langNameTv;

  public final TextView langSymbolTv;

  private LanguageItem1Binding(ConstraintLayout rootView, ImageView checkBox,
      ConstraintLayout itemLayout, TextView langNameTv, TextView langSymbolTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.langNameTv = langNameTv;
    this.langSymbolTv = langSymbolTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the view is inflated detached
   * and then added with addView.
   */
  public static LanguageItem1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageItem1Binding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = CoroutineUtils.findViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken before langNameTv is checked, but used only if every later lookup succeeds. The cast
      // throws ClassCastException when the root is not a ConstraintLayout, even if all IDs are
      // present.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.langNameTv;
      TextView langNameTv = CoroutineUtils.findViewById(rootView, id);
      if (langNameTv == null) {
        break missingId;
      }

      id = R.id.langSymbolTv;
      TextView langSymbolTv = CoroutineUtils.findViewById(rootView, id);
      if (langSymbolTv == null) {
        break missingId;
      }

      return new LanguageItem1Binding((ConstraintLayout) rootView, checkBox, itemLayout, langNameTv,
          langSymbolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

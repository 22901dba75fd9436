/*
 * Wraps the language_items layout. inflate creates the view tree and passes it to bind. bind
 * resolves checkBox, langNameTv and langSymbolTv in that order and returns a holder with them and
 * the ConstraintLayout root. If any lookup returns null, bind throws a NullPointerException
 * carrying the resource name of that ID.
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
 * com.evtavo.office.databinding.LanguageItemsBinding
 */
public final class LanguageItemsBinding {

  private final ConstraintLayout rootView;

  public final ImageView checkBox;

  public final TextView langNameTv;

  public final TextView langSymbolTv;

  private LanguageItemsBinding(ConstraintLayout rootView, ImageView checkBox, TextView langNameTv,
      TextView langSymbolTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.langNameTv = langNameTv;
    this.langSymbolTv = langSymbolTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false keeps its layout parameters without
   * attaching. addView does the attaching afterwards and needs parent to be non-null.
   */
  public static LanguageItemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageItemsBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = CoroutineUtils.findViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      return new LanguageItemsBinding((ConstraintLayout) rootView, checkBox, langNameTv,
          langSymbolTv);
    }
    // If both name views are absent, for example, the message names langNameTv only, since the
    // lookups stop at the first null and langSymbolTv is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

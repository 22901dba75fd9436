/*
 * Wraps the languages_layout screen. bind finds the langRecycler RecyclerView and two TextViews by
 * ID in a fixed order and returns them with the ConstraintLayout root. The inflate overloads
 * create the tree and route it through bind, so both paths apply the same missing-view check.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * com.evtavo.office.databinding.LanguagesLayoutBinding
 */
public final class LanguagesLayoutBinding {

  /**
   * Reachable only through getRoot. bind fills it by casting the passed view, so a root that is
   * not a ConstraintLayout throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView langRecycler;

  public final TextView selectTitle;

  public final TextView textView7;

  private LanguagesLayoutBinding(ConstraintLayout rootView, RecyclerView langRecycler,
      TextView selectTitle, TextView textView7) {
    this.rootView = rootView;
    this.langRecycler = langRecycler;
    this.selectTitle = selectTitle;
    this.textView7 = textView7;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguagesLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and attachToParent false. In that case
   * the view gets no parent layout parameters and is not attached.
   */
  public static LanguagesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.languages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguagesLayoutBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.langRecycler;
      RecyclerView langRecycler = CoroutineUtils.findViewById(rootView, id);
      if (langRecycler == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      TextView selectTitle = CoroutineUtils.findViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = CoroutineUtils.findViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new LanguagesLayoutBinding((ConstraintLayout) rootView, langRecycler, selectTitle,
          textView7);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

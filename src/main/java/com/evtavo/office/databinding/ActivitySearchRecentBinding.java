/*
 * Holds typed references to the recent-search layout: a back ImageView, a RecyclerView, a search
 * EditText and a searchDoc TextView, under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the object only once all four
 * are found; a missing view ends in a NullPointerException naming its resource id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivitySearchRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchDoc;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySearchRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rv, @NonNull EditText search, @NonNull TextView searchDoc) {
    this.rootView = rootView;
    this.back = back;
    this.rv = rv;
    this.search = search;
    this.searchDoc = searchDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // attaching is left to the next step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecentBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the error below. id still holds the id being tried,
    // so if back is found but rv is not, the message names rv.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) CoroutineUtils.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_doc;
      TextView searchDoc = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (searchDoc == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySearchRecentBinding((ConstraintLayout) rootView, back, rv, search,
          searchDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven required children of the activity_gallery_picker layout to typed final fields.
 * Both inflate overloads end in bind, which finds each child by ID in a fixed order. Only when
 * every lookup succeeds does bind cast the root to ConstraintLayout and call the private
 * constructor. The first missing ID is turned into an exception that carries its resource name, so
 * a built binding never holds a null view.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityGalleryPickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView selectedItems;

  @NonNull
  public final TextView spinnerItems;

  @NonNull
  public final ImageView tickIV;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ActivityGalleryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatButton doneBtn,
      @NonNull RecyclerView itemsRecyclerView, @NonNull TextView selectedItems,
      @NonNull TextView spinnerItems, @NonNull ImageView tickIV,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.back = back;
    this.doneBtn = doneBtn;
    this.itemsRecyclerView = itemsRecyclerView;
    this.selectedItems = selectedItems;
    this.spinnerItems = spinnerItems;
    this.tickIV = tickIV;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout parameters; attaching
    // happens below, when requested.
    View root = inflater.inflate(R.layout.activity_gallery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check below breaks out of this labeled block, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      // The layout must declare this view as an AppCompatButton or a subclass; any other type
      // makes the cast throw ClassCastException before the null check runs.
      AppCompatButton doneBtn = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView =
          (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedItems;
      TextView selectedItems = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (selectedItems == null) {
        break missingId;
      }

      id = R.id.spinnerItems;
      TextView spinnerItems = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (spinnerItems == null) {
        break missingId;
      }

      id = R.id.tickIV;
      ImageView tickIV = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (tickIV == null) {
        break missingId;
      }

      // The resource ID toolbar_layout is bound to the field toolbarLayout, so renaming either one
      // affects only its own side.
      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout =
          (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed, and the root cast requires a
      // ConstraintLayout root.
      return new ActivityGalleryPickerBinding((ConstraintLayout) rootView, back, doneBtn,
          itemsRecyclerView, selectedItems, spinnerItems, tickIV, toolbarLayout);
    }
    // If doneBtn is absent but back is present, id is R.id.doneBtn and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

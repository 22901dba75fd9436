/*
 * Binds the ten required children of the activity_gallery_picker_details layout to typed final
 * fields. The inflate overloads produce the root and delegate to bind. bind resolves the children
 * one by one and throws on the first missing ID, naming it, so a built instance holds a non-null
 * view in every field. Two nested ConstraintLayouts, normal and showInfo, are looked up by ID and
 * are separate from the root, which callers reach only through getRoot or getRootAsView.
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

public final class ActivityGalleryPickerDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bulb;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final RecyclerView imgToPdfRv;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Distinct from rootView: bind finds this view by ID rather than reusing the root.
   */
  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final TextView selectedItems;

  /**
   * Also a ConstraintLayout found by ID, separate from both the root and normal.
   */
  @NonNull
  public final ConstraintLayout showInfo;

  private ActivityGalleryPickerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView bulb, @NonNull ImageView cross,
      @NonNull ImageView delete, @NonNull AppCompatButton doneBtn,
      @NonNull RecyclerView imgToPdfRv, @NonNull TextView itemTitleTv,
      @NonNull ConstraintLayout normal, @NonNull TextView selectedItems,
      @NonNull ConstraintLayout showInfo) {
    this.rootView = rootView;
    this.back = back;
    this.bulb = bulb;
    this.cross = cross;
    this.delete = delete;
    this.doneBtn = doneBtn;
    this.imgToPdfRv = imgToPdfRv;
    this.itemTitleTv = itemTitleTv;
    this.normal = normal;
    this.selectedItems = selectedItems;
    this.showInfo = showInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPickerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: nothing is attached, and the root
    // gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPickerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView that follows does
    // it only on request.
    View root = inflater.inflate(R.layout.activity_gallery_picker_details, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPickerDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks below decides which ID is reported when several children are missing
    // at once.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bulb;
      ImageView bulb = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      // A view with this ID that is not an AppCompatButton makes the cast throw ClassCastException
      // rather than reach the null check.
      AppCompatButton doneBtn = (AppCompatButton) CoroutineUtils.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imgToPdfRv;
      RecyclerView imgToPdfRv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
      if (imgToPdfRv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.normal;
      ConstraintLayout normal = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.selectedItems;
      TextView selectedItems = (TextView) CoroutineUtils.findChildViewById(rootView, id);
      if (selectedItems == null) {
        break missingId;
      }

      id = R.id.showInfo;
      ConstraintLayout showInfo =
          (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ActivityGalleryPickerDetailsBinding((ConstraintLayout) rootView, back, bulb, cross,
          delete, doneBtn, imgToPdfRv, itemTitleTv, normal, selectedItems, showInfo);
    }
    // For example, if bulb and showInfo are both absent, the bulb check comes first, so id is
    // R.id.bulb and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootAsView() {
    return getRoot();
  }
}

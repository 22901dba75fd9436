/*
 * Binds the views of one gallery_picker_item layout into final fields. inflate inflates the layout
 * and passes the root to bind, and bind can also be applied to an existing item view. bind
 * requires five ids and throws, naming the first absent one, if any is missing. The sixth field
 * needs no lookup because it is the root view itself.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * Exposes the item's root through getRoot as the ViewBinding interface requires.
 */
public final class GalleryPickerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout clickItem;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout mainItemClick;
    @NonNull
    public final TextView page;
    @NonNull
    public final CardView selectBg;
    @NonNull
    public final ImageView selectedImage;

    /**
     * Private; bind supplies every argument, passing the root twice, as rootView and as
     * mainItemClick.
     */
    private GalleryPickerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clickItem, @NonNull ImageView image,
            @NonNull ConstraintLayout mainItemClick, @NonNull TextView page,
            @NonNull CardView selectBg, @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.clickItem = clickItem;
        this.image = image;
        this.mainItemClick = mainItemClick;
        this.page = page;
        this.selectBg = selectBg;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryPickerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryPickerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the item root; attaching is done just below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.gallery_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryPickerItemBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the lookup that failed, and control goes to the
        // throw after the block.
        missingId: {
            id = R.id.clickItem;
            LinearLayout clickItem = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (clickItem == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // No lookup: mainItemClick is the root itself, so this step can never break, and
            // mainItemClick and getRoot() return the same object; a listener set on one is set on
            // the other.
            ConstraintLayout mainItemClick = (ConstraintLayout) rootView;

            id = R.id.page;
            TextView page = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (page == null) {
                break missingId;
            }

            id = R.id.selectBg;
            CardView selectBg = (CardView) CoroutineUtils.findChildViewById(rootView, id);
            if (selectBg == null) {
                break missingId;
            }

            id = R.id.selectedImage;
            ImageView selectedImage = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            // Both rootView and mainItemClick refer to the same view object here.
            return new GalleryPickerItemBinding((ConstraintLayout) rootView, clickItem, image,
                    mainItemClick, page, selectBg, selectedImage);
        }
        // Names the first missing id in package:type/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of one filetoimage_item layout, rooted at a
 * ConstraintLayout. inflate builds the view tree from the layout resource and hands the root to
 * bind; bind can also be called directly on a root that was inflated elsewhere. bind checks each
 * required child in a fixed sequence and throws if any is missing, so a returned binding always
 * has every field set.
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

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FiletoimageItemBinding {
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
     * Argument order must match the call in bind; image and selectedImage are both ImageViews, so
     * swapping them would compile but wire each field to the other view.
     */
    private FiletoimageItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clickItem, @NonNull ImageView image, @NonNull ConstraintLayout mainItemClick, @NonNull TextView page, @NonNull CardView selectBg, @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.clickItem = clickItem;
        this.image = image;
        this.mainItemClick = mainItemClick;
        this.page = page;
        this.selectBg = selectBg;
        this.selectedImage = selectedImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static FiletoimageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FiletoimageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching: the parent is still used to build layout
        // params for the root, and the explicit addView below does the attaching, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.filetoimage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FiletoimageItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name
        int id;
        missingId:
        {
            id = R.id.clickItem;
            LinearLayout clickItem = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (clickItem != null) {
                id = R.id.image;
                ImageView image = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                if (image != null) {
                    // mainItemClick is not looked up: it is the root itself, so it can never
                    // trigger the missing-view error, id keeps R.id.image at this point, and
                    // mainItemClick and getRoot() return the same object.
                    ConstraintLayout mainItemClick = (ConstraintLayout) rootView;
                    id = R.id.page;
                    TextView page = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                    if (page != null) {
                        id = R.id.selectBg;
                        CardView selectBg = (CardView) CoroutineUtils.findChildViewById(rootView, id);
                        if (selectBg != null) {
                            id = R.id.selectedImage;
                            ImageView selectedImage = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                            if (selectedImage != null) {
                                return new FiletoimageItemBinding((ConstraintLayout) rootView, clickItem, image, mainItemClick, page, selectBg, selectedImage);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

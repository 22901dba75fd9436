/*
 * Holds typed references to the icon, name and size views of one folderfiles_item layout, rooted
 * at a CardView. inflate builds the views and passes the root to bind; bind, usable on its own
 * with an existing root, checks the three children in order and throws, naming the first that is
 * absent.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FolderfilesItemBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    /**
     * Private so that instances come only from bind; name and size are both TextViews, so swapping
     * them in the call would compile but show each value in the other's view.
     */
    private FolderfilesItemBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView size) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull

    public static FolderfilesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FolderfilesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's LayoutParams; attachment happens only through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.folderfiles_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FolderfilesItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.name;
                TextView name = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.size;
                    TextView size = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                    if (size != null) {
                        // rootView must be a CardView; the cast runs after the three lookups, so a
                        // root of another type throws ClassCastException here.
                        return new FolderfilesItemBinding((CardView) rootView, icon, name, size);
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

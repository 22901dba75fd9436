/*
 * Binds the file_browse_dialog layout, a ConstraintLayout root holding a goBtn TextView and an
 * icon ImageView, to typed fields. inflate builds the view and passes it to bind, which checks
 * goBtn and then icon and throws naming the first one absent.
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

public final class FileBrowseDialogBinding {
    private final ConstraintLayout rootView;
    public final TextView goBtn;
    public final ImageView icon;

    private FileBrowseDialogBinding(ConstraintLayout rootView, TextView goBtn, ImageView icon) {
        this.rootView = rootView;
        this.goBtn = goBtn;
        this.icon = icon;
    }

    public static FileBrowseDialogBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.goBtn;
        TextView goBtn = (TextView) CoroutineUtils.findChildViewById(view, R.id.goBtn);
        if (goBtn != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                // The root is cast only after both children are found, so a root of another type
                // throws ClassCastException here.
                return new FileBrowseDialogBinding((ConstraintLayout) view, goBtn, icon);
            }
        }
        // Reached only when a lookup returned null. For example, if goBtn is present but icon is
        // not, missingId is R.id.icon and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FileBrowseDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The single-argument overload passes a null parent and false, so the view comes back detached
     * and without parent layout parameters. With attachToParent true, viewGroup must be non-null.
     */
    public static FileBrowseDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.file_browse_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

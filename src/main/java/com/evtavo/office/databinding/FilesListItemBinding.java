/*
 * Binds the files_list_item layout, a ConstraintLayout root with five children (date, icon, menu,
 * name and size), to typed fields. It differs from the grid item bindings only in having no
 * linearLayout child. inflate creates the view and passes it to bind, which checks the children
 * one by one and throws, naming the first missing id.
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

public final class FilesListItemBinding {
    private final ConstraintLayout rootView;
    public final TextView date;
    public final ImageView icon;
    public final ImageView menu;
    public final TextView name;
    public final TextView size;

    private FilesListItemBinding(ConstraintLayout rootView, TextView date, ImageView icon, ImageView menu, TextView name, TextView size) {
        this.rootView = rootView;
        this.date = date;
        this.icon = icon;
        this.menu = menu;
        this.name = name;
        this.size = size;
    }

    public static FilesListItemBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.date;
        // The order is date, icon, menu, name, size. A later lookup runs only when every earlier
        // one succeeded, so the exception always reports the earliest absent view.
        TextView date = (TextView) CoroutineUtils.findChildViewById(view, R.id.date);
        if (date != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                missingId = R.id.menu;
                ImageView menu = (ImageView) CoroutineUtils.findChildViewById(view, R.id.menu);
                if (menu != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) CoroutineUtils.findChildViewById(view, R.id.name);
                    if (name != null) {
                        missingId = R.id.size;
                        TextView size = (TextView) CoroutineUtils.findChildViewById(view, R.id.size);
                        if (size != null) {
                            // The root is cast only after all five children are found. Since date,
                            // name and size are all TextViews, reordering them in this call would
                            // bind the wrong views without a compile error.
                            return new FilesListItemBinding((ConstraintLayout) view, date, icon, menu, name, size);
                        }
                    }
                }
            }
        }
        // For example, if date and icon are found but menu is missing, missingId is R.id.menu and
        // the message ends with its resource name; name and size are never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FilesListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and adds the view only when attachToParent is true, which then
     * needs a non-null viewGroup.
     */
    public static FilesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.files_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

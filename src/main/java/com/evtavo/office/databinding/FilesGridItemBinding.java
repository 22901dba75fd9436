/*
 * Binds the files_grid_item layout, a CardView root with six children (date, icon, linearLayout,
 * menu, name and size), to typed fields. The children are the same as in
 * FilesGridMainRecentItemBinding, but the root there is a ConstraintLayout. inflate creates the
 * view and passes it to bind, which checks the children in order and throws, naming the first id
 * missing. getRoot returns the CardView so callers can add the whole item to a parent.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FilesGridItemBinding {
    private final CardView rootView;
    public final TextView date;
    public final ImageView icon;
    public final LinearLayout linearLayout;
    public final ImageView menu;
    public final TextView name;
    public final TextView size;

    private FilesGridItemBinding(CardView rootView, TextView date, ImageView icon, LinearLayout linearLayout, ImageView menu, TextView name, TextView size) {
        this.rootView = rootView;
        this.date = date;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.menu = menu;
        this.name = name;
        this.size = size;
    }

    public static FilesGridItemBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.date;
        // The order is date, icon, linearLayout, menu, name, size. Each lookup runs only when
        // every earlier one returned non-null, and missingId is set just before it.
        TextView date = (TextView) CoroutineUtils.findChildViewById(view, R.id.date);
        if (date != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                missingId = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.linearLayout);
                if (linearLayout != null) {
                    missingId = R.id.menu;
                    ImageView menu = (ImageView) CoroutineUtils.findChildViewById(view, R.id.menu);
                    if (menu != null) {
                        missingId = R.id.name;
                        TextView name = (TextView) CoroutineUtils.findChildViewById(view, R.id.name);
                        if (name != null) {
                            missingId = R.id.size;
                            TextView size = (TextView) CoroutineUtils.findChildViewById(view, R.id.size);
                            if (size != null) {
                                // The root is cast to CardView only after all six children are
                                // found. A root of another class, such as the ConstraintLayout
                                // used by the recent-item layout, throws ClassCastException here.
                                return new FilesGridItemBinding((CardView) view, date, icon, linearLayout, menu, name, size);
                            }
                        }
                    }
                }
            }
        }
        // For example, if date, icon and linearLayout are found but menu is missing, missingId is
        // R.id.menu and the message names it; name and size are never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FilesGridItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the view only when attachToParent is true, which
     * requires a non-null viewGroup. The single-argument overload returns a detached view.
     */
    public static FilesGridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.files_grid_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

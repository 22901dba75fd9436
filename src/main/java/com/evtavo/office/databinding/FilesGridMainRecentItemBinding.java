/*
 * Binds the files_grid_main_recent_item layout, a ConstraintLayout root with six children (date,
 * icon, linearLayout, menu, name and size), to typed fields. The field set matches
 * FilesGridItemBinding, but the root type differs, so the two bindings cannot be swapped. inflate
 * creates the view and hands it to bind, which looks up the children in a fixed order. It returns
 * a binding only when every child is present and otherwise throws, naming the first missing id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FilesGridMainRecentItemBinding {
    private final ConstraintLayout rootView;
    public final TextView date;
    public final ImageView icon;
    public final LinearLayout linearLayout;
    public final ImageView menu;
    public final TextView name;
    public final TextView size;

    private FilesGridMainRecentItemBinding(ConstraintLayout rootView, TextView date, ImageView icon, LinearLayout linearLayout, ImageView menu, TextView name, TextView size) {
        this.rootView = rootView;
        this.date = date;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.menu = menu;
        this.name = name;
        this.size = size;
    }

    public static FilesGridMainRecentItemBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.date;
        // The order is date, icon, linearLayout, menu, name, size. Each lookup depends on the
        // previous one succeeding, and missingId is updated just before each call.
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
                                // The root is cast to ConstraintLayout only after all children are
                                // found. icon and menu are both ImageViews and date, name and size
                                // are all TextViews, so their positional order here must match the
                                // constructor.
                                return new FilesGridMainRecentItemBinding((ConstraintLayout) view, date, icon, linearLayout, menu, name, size);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, a layout lacking linearLayout gives
        // missingId R.id.linearLayout and a message naming it, and menu, name and size are
        // skipped.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false, so the item comes back detached with no parent layout
     * parameters.
     */
    public static FilesGridMainRecentItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the view only when attachToParent is true, which needs
     * a non-null viewGroup; bind runs on the same view in both cases.
     */
    public static FilesGridMainRecentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.files_grid_main_recent_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

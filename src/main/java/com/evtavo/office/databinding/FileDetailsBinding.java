/*
 * Binds the file_details layout, a ConstraintLayout root with thirteen child views, to typed
 * fields. Most of them are TextViews, along with one ImageView, a nested ConstraintLayout topBar
 * and a plain View l1. inflate builds the view and passes it to bind. bind checks each child in a
 * fixed order and builds the object only when all of them are found; otherwise it throws, naming
 * the first id that was missing. The fields are final and public, so callers read and update the
 * views directly.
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

public final class FileDetailsBinding {
    private final ConstraintLayout rootView;
    public final TextView date;
    public final TextView dateTopBar;
    public final ImageView icon;
    /**
     * Kept as a plain View: its lookup result is not cast, so any view type carrying that id is
     * accepted.
     */
    public final View l1;
    public final TextView location;
    public final TextView name;
    public final TextView size;
    public final TextView t1;
    public final TextView t2;
    public final TextView t3;
    public final TextView t4;
    /**
     * topBar is one of the looked-up children, not the root; the root is reachable only through
     * getRoot.
     */
    public final ConstraintLayout topBar;
    public final TextView type;

    private FileDetailsBinding(ConstraintLayout rootView, TextView date, TextView dateTopBar, ImageView icon, View l1, TextView location, TextView name, TextView size, TextView t1, TextView t2, TextView t3, TextView t4, ConstraintLayout topBar, TextView type) {
        this.rootView = rootView;
        this.date = date;
        this.dateTopBar = dateTopBar;
        this.icon = icon;
        this.l1 = l1;
        this.location = location;
        this.name = name;
        this.size = size;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.topBar = topBar;
        this.type = type;
    }

    public static FileDetailsBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.date;
        // Lookups run in the order date, dateTopBar, icon, l1, location, name, size, t1 to t4,
        // topBar, type. Each one happens only if every earlier one returned non-null, and
        // missingId is set before each call so a failure reports the right id.
        TextView date = (TextView) CoroutineUtils.findChildViewById(view, R.id.date);
        if (date != null) {
            missingId = R.id.dateTopBar;
            TextView dateTopBar = (TextView) CoroutineUtils.findChildViewById(view, R.id.dateTopBar);
            if (dateTopBar != null) {
                missingId = R.id.icon;
                ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    missingId = R.id.l1;
                    View l1 = CoroutineUtils.findChildViewById(view, R.id.l1);
                    if (l1 != null) {
                        missingId = R.id.location;
                        TextView location = (TextView) CoroutineUtils.findChildViewById(view, R.id.location);
                        if (location != null) {
                            missingId = R.id.name;
                            TextView name = (TextView) CoroutineUtils.findChildViewById(view, R.id.name);
                            if (name != null) {
                                missingId = R.id.size;
                                TextView size = (TextView) CoroutineUtils.findChildViewById(view, R.id.size);
                                if (size != null) {
                                    missingId = R.id.t1;
                                    TextView t1 = (TextView) CoroutineUtils.findChildViewById(view, R.id.t1);
                                    if (t1 != null) {
                                        missingId = R.id.t2;
                                        TextView t2 = (TextView) CoroutineUtils.findChildViewById(view, R.id.t2);
                                        if (t2 != null) {
                                            missingId = R.id.t3;
                                            TextView t3 = (TextView) CoroutineUtils.findChildViewById(view, R.id.t3);
                                            if (t3 != null) {
                                                missingId = R.id.t4;
                                                TextView t4 = (TextView) CoroutineUtils.findChildViewById(view, R.id.t4);
                                                if (t4 != null) {
                                                    missingId = R.id.topBar;
                                                    ConstraintLayout topBar = (ConstraintLayout) CoroutineUtils.findChildViewById(view, R.id.topBar);
                                                    if (topBar != null) {
                                                        missingId = R.id.type;
                                                        TextView type = (TextView) CoroutineUtils.findChildViewById(view, R.id.type);
                                                        if (type != null) {
                                                            // The root is cast to ConstraintLayout only once all
                                                            // thirteen children are found. Arguments are passed
                                                            // by position and ten of them are TextViews, so
                                                            // reordering them would bind the wrong views without
                                                            // any compile error.
                                                            return new FileDetailsBinding((ConstraintLayout) view, date, dateTopBar, icon, l1, location, name, size, t1, t2, t3, t4, topBar, type);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if every view up to size is present
        // but t1 is missing, missingId is R.id.t1 and the message names it, while t2 through type
        // are never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false, so the returned root is detached and has no parent layout
     * parameters.
     */
    public static FileDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attach set to false and then added by hand only when
     * attachToParent is true. That case needs a non-null viewGroup; bind then runs on the same
     * view either way.
     */
    public static FileDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.file_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

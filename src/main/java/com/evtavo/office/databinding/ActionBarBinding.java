/*
 * Holds the views of the action_bar layout. inflate expands the layout detached, adds it to the
 * parent only when asked, and passes the new root to bind. bind looks up crown, menu, search and
 * title_name in that order. At the first missing child it stops with a NullPointerException naming
 * that id.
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

public final class ActionBarBinding {
    public final ConstraintLayout action;
    public final ImageView crown;
    public final ImageView menu;
    private final ConstraintLayout rootView;
    public final TextView search;
    public final TextView titleName;

    private ActionBarBinding(ConstraintLayout rootView, ConstraintLayout action, ImageView crown, ImageView menu, TextView search, TextView titleName) {
        this.rootView = rootView;
        this.action = action;
        this.crown = crown;
        this.menu = menu;
        this.search = search;
        this.titleName = titleName;
    }

    public static ActionBarBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id holds whichever id is being looked up, so the message names the first missing view.
        // With crown and menu found but search absent, it reports R.id.search.
        int id = R.id.crown;
        ImageView crown = (ImageView) CoroutineUtils.findChildViewById(view, R.id.crown);
        if (crown != null) {
            id = R.id.menu;
            ImageView menu = (ImageView) CoroutineUtils.findChildViewById(view, R.id.menu);
            if (menu != null) {
                id = R.id.search;
                TextView search = (TextView) CoroutineUtils.findChildViewById(view, R.id.search);
                if (search != null) {
                    id = R.id.title_name;
                    TextView titleName = (TextView) CoroutineUtils.findChildViewById(view, R.id.title_name);
                    if (titleName != null) {
                        // The root fills both rootView and action.
                        return new ActionBarBinding(constraintLayout, constraintLayout, crown, menu, search, titleName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActionBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added afterwards so bind receives the layout root
        // itself. Passing true to the inflater would return the parent instead.
        View root = layoutInflater.inflate(R.layout.action_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

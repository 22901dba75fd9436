/*
 * Holds the views of the activity_browse_files layout. These are the action bar bound through
 * ActionBarsBinding, the browse button, imageView4 and textView14. bind resolves them in that
 * order and binds the bar as soon as it is found. The first missing view ends the chain with a
 * NullPointerException naming its id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActivityBrowseFilesBinding {
    public final ActionBarsBinding actionBar;
    public final Button browse;
    public final ImageView imageView4;
    private final ConstraintLayout rootView;
    public final TextView textView14;

    private ActivityBrowseFilesBinding(ConstraintLayout rootView, ActionBarsBinding actionBar, Button browse, ImageView imageView4, TextView textView14) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.browse = browse;
        this.imageView4 = imageView4;
        this.textView14 = textView14;
    }

    public static ActivityBrowseFilesBinding bind(View view) {
        // If the action_bar child is missing, the message names it and no other lookup runs.
        int id = R.id.action_bar;
        View actionBarView = CoroutineUtils.findChildViewById(view, R.id.action_bar);
        if (actionBarView != null) {
            // Any view missing inside the bar throws from ActionBarsBinding.bind, before browse is
            // checked.
            ActionBarsBinding actionBar = ActionBarsBinding.bind(actionBarView);
            id = R.id.browse;
            Button browse = (Button) CoroutineUtils.findChildViewById(view, R.id.browse);
            if (browse != null) {
                id = R.id.imageView4;
                ImageView imageView4 = (ImageView) CoroutineUtils.findChildViewById(view, R.id.imageView4);
                if (imageView4 != null) {
                    id = R.id.textView14;
                    TextView textView14 = (TextView) CoroutineUtils.findChildViewById(view, R.id.textView14);
                    if (textView14 != null) {
                        // The root cast comes only after all lookups, so a wrong root class fails
                        // with ClassCastException once every child was found.
                        return new ActivityBrowseFilesBinding((ConstraintLayout) view, actionBar, browse, imageView4, textView14);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBrowseFilesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBrowseFilesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind always sees the layout
        // root.
        View root = layoutInflater.inflate(R.layout.activity_browse_files, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

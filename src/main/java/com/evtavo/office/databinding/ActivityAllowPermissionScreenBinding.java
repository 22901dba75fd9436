/*
 * Holds the views of the activity_allow_permission_screen layout. These are an embedded action bar
 * bound through ActionBarsBinding, the allow button, imageView4 and textView14. bind checks
 * action_bar first and binds it at once. If the bar lacks one of its own children,
 * ActionBarsBinding.bind throws before allow is looked up.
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

public final class ActivityAllowPermissionScreenBinding {
    public final ActionBarsBinding actionBar;
    public final Button allow;
    public final ImageView imageView4;
    private final ConstraintLayout rootView;
    public final TextView textView14;

    private ActivityAllowPermissionScreenBinding(ConstraintLayout rootView, ActionBarsBinding actionBar, Button allow, ImageView imageView4, TextView textView14) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.allow = allow;
        this.imageView4 = imageView4;
        this.textView14 = textView14;
    }

    public static ActivityAllowPermissionScreenBinding bind(View view) {
        int id = R.id.action_bar;
        // Kept as a plain View because ActionBarsBinding.bind does its own cast.
        View actionBarView = CoroutineUtils.findChildViewById(view, R.id.action_bar);
        if (actionBarView != null) {
            ActionBarsBinding actionBar = ActionBarsBinding.bind(actionBarView);
            id = R.id.allow;
            Button allow = (Button) CoroutineUtils.findChildViewById(view, R.id.allow);
            if (allow != null) {
                id = R.id.imageView4;
                ImageView imageView4 = (ImageView) CoroutineUtils.findChildViewById(view, R.id.imageView4);
                if (imageView4 != null) {
                    id = R.id.textView14;
                    TextView textView14 = (TextView) CoroutineUtils.findChildViewById(view, R.id.textView14);
                    if (textView14 != null) {
                        // The root is cast to ConstraintLayout only here, after every lookup
                        // succeeded. A root of another class therefore surfaces only once all
                        // children were found.
                        return new ActivityAllowPermissionScreenBinding((ConstraintLayout) view, actionBar, allow, imageView4, textView14);
                    }
                }
            }
        }
        // id still holds the lookup that failed, so a missing allow reports R.id.allow.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAllowPermissionScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAllowPermissionScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind works on the layout root
        // instead of the parent.
        View root = layoutInflater.inflate(R.layout.activity_allow_permission_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

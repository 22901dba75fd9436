/*
 * Binds the views of the favourite_items layout to typed fields so callers can reach them without
 * looking them up again. Either inflate overload builds the layout and hands it to bind, which
 * looks up the child views in order and stops at the first one missing; bind can also be given a
 * view that is already inflated. The root LinearLayout is stored twice, as rootView and as linear.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FavouriteItemsBinding {
    private final LinearLayout rootView;
    public final TextView counter;
    public final ImageView icon;
    public final LinearLayout linear;
    public final TextView type;

    private FavouriteItemsBinding(LinearLayout rootView, TextView counter, ImageView icon, LinearLayout linear, TextView type) {
        this.rootView = rootView;
        this.counter = counter;
        this.icon = icon;
        this.linear = linear;
        this.type = type;
    }

    public static FavouriteItemsBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.counter;
        TextView counter = (TextView) CoroutineUtils.findChildViewById(view, R.id.counter);
        // Each lookup runs only after the previous one succeeded, so missingId names the first
        // view that came back null and later ids are never looked up.
        if (counter != null) {
            missingId = R.id.icon;
            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                // The root view itself serves as the "linear" layout
                LinearLayout linear = (LinearLayout) view;
                missingId = R.id.type;
                TextView type = (TextView) CoroutineUtils.findChildViewById(view, R.id.type);
                if (type != null) {
                    return new FavouriteItemsBinding(linear, counter, icon, linear, type);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FavouriteItemsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated with attach set to false so viewGroup can supply layout parameters
     * without adding it. It is added afterwards only when attachToParent is true, and in that case
     * viewGroup must be non-null.
     */
    public static FavouriteItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.favourite_items, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

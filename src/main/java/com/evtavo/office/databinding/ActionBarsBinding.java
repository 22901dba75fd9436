/*
 * Holds the views of the action_bars layout. The layout has the same eleven ids as the settings
 * variant, but crown is a plain ImageView. The two activity bindings below call bind on their
 * action_bar child. A view missing inside that bar is therefore reported from here before the
 * outer binding checks its own views.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class ActionBarsBinding {
    public final ConstraintLayout action;
    public final ImageView back;
    public final ImageView cross;
    public final ImageView crown;
    public final ConstraintLayout normal;
    public final ImageView recent;
    public final EditText search;
    public final ImageView searchBack;
    public final LinearLayout searchBar;
    public final ImageView searchIcon;
    public final ImageView shareFile;
    private final ConstraintLayout rootView;
    public final TextView title;

    private ActionBarsBinding(ConstraintLayout rootView, ConstraintLayout action, ImageView back, ImageView cross, ImageView crown, ConstraintLayout normal, ImageView recent, EditText search, ImageView searchBack, LinearLayout searchBar, ImageView searchIcon, ImageView shareFile, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.back = back;
        this.cross = cross;
        this.crown = crown;
        this.normal = normal;
        this.recent = recent;
        this.search = search;
        this.searchBack = searchBack;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.shareFile = shareFile;
        this.title = title;
    }

    public static ActionBarsBinding bind(View view) {
        // The cast happens first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the current lookup for the error message. With back, cross and crown present
        // but normal missing, the chain stops there and the exception names R.id.normal.
        int id = R.id.back;
        ImageView back = (ImageView) CoroutineUtils.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.cross;
            ImageView cross = (ImageView) CoroutineUtils.findChildViewById(view, R.id.cross);
            if (cross != null) {
                id = R.id.crown;
                // Unlike ActionBarSettingsBinding, crown is cast to ImageView here; a view of
                // another type under this id fails the cast.
                ImageView crown = (ImageView) CoroutineUtils.findChildViewById(view, R.id.crown);
                if (crown != null) {
                    id = R.id.normal;
                    ConstraintLayout normal = (ConstraintLayout) CoroutineUtils.findChildViewById(view, R.id.normal);
                    if (normal != null) {
                        id = R.id.recent;
                        ImageView recent = (ImageView) CoroutineUtils.findChildViewById(view, R.id.recent);
                        if (recent != null) {
                            id = R.id.search;
                            // search must be an EditText; any type mismatch in this chain raises
                            // ClassCastException rather than the missing-view message.
                            EditText search = (EditText) CoroutineUtils.findChildViewById(view, R.id.search);
                            if (search != null) {
                                id = R.id.search_back;
                                ImageView searchBack = (ImageView) CoroutineUtils.findChildViewById(view, R.id.search_back);
                                if (searchBack != null) {
                                    id = R.id.search_bar;
                                    LinearLayout searchBar = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.search_bar);
                                    if (searchBar != null) {
                                        id = R.id.search_icon;
                                        ImageView searchIcon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.search_icon);
                                        if (searchIcon != null) {
                                            id = R.id.share_file;
                                            ImageView shareFile = (ImageView) CoroutineUtils.findChildViewById(view, R.id.share_file);
                                            if (shareFile != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) CoroutineUtils.findChildViewById(view, R.id.title);
                                                if (title != null) {
                                                    // The root fills both rootView and action.
                                                    return new ActionBarsBinding(constraintLayout, constraintLayout, back, cross, crown, normal, recent, search, searchBack, searchBar, searchIcon, shareFile, title);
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
        // Reached only after some lookup returned null, with id still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActionBarsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated with attach false and added by hand, so bind receives the layout
        // root rather than the parent.
        View root = layoutInflater.inflate(R.layout.action_bars, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

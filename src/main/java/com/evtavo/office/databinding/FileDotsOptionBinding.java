/*
 * Binds the file_dots_option layout, a ConstraintLayout root with fourteen child views, to typed
 * fields. Six of those children are LinearLayouts: bookmark, details, remove, rename, share and
 * shortcut. The rest are text, image and plain views, plus a nested ConstraintLayout topBar.
 * inflate creates the view and passes it to bind, which checks the children one at a time in a
 * fixed order. It returns a binding only when all of them are present, and otherwise throws,
 * naming the first missing id.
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

public final class FileDotsOptionBinding {
    private final ConstraintLayout rootView;
    /**
     * The six LinearLayout fields get their types only from the casts in bind; a view with the
     * same id but another class throws ClassCastException there.
     */
    public final LinearLayout bookmark;
    public final TextView bookmarkTxt;
    public final TextView date;
    public final TextView delTxt;
    public final LinearLayout details;
    public final ImageView icon;
    /**
     * Plain View with no cast in bind, so any view type with this id satisfies the lookup.
     */
    public final View l1;
    public final TextView name;
    public final LinearLayout remove;
    public final LinearLayout rename;
    public final LinearLayout share;
    public final ImageView sheetFav;
    public final LinearLayout shortcut;
    /**
     * A child of the root, not the root itself; the root is reachable only through getRoot.
     */
    public final ConstraintLayout topBar;

    private FileDotsOptionBinding(ConstraintLayout rootView, LinearLayout bookmark, TextView bookmarkTxt, TextView date, TextView delTxt, LinearLayout details, ImageView icon, View l1, TextView name, LinearLayout remove, LinearLayout rename, LinearLayout share, ImageView sheetFav, LinearLayout shortcut, ConstraintLayout topBar) {
        this.rootView = rootView;
        this.bookmark = bookmark;
        this.bookmarkTxt = bookmarkTxt;
        this.date = date;
        this.delTxt = delTxt;
        this.details = details;
        this.icon = icon;
        this.l1 = l1;
        this.name = name;
        this.remove = remove;
        this.rename = rename;
        this.share = share;
        this.sheetFav = sheetFav;
        this.shortcut = shortcut;
        this.topBar = topBar;
    }

    public static FileDotsOptionBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.bookmark;
        // The order is bookmark, bookmark_txt, date, del_txt, details, icon, l1, name, remove,
        // rename, share, sheetFav, shortcut, topBar. Each lookup runs only when every earlier one
        // succeeded, and missingId is updated just before it.
        LinearLayout bookmark = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.bookmark);
        if (bookmark != null) {
            // The resource ids bookmark_txt and del_txt map to the fields bookmarkTxt and delTxt,
            // so the id and field names differ only here.
            missingId = R.id.bookmark_txt;
            TextView bookmarkTxt = (TextView) CoroutineUtils.findChildViewById(view, R.id.bookmark_txt);
            if (bookmarkTxt != null) {
                missingId = R.id.date;
                TextView date = (TextView) CoroutineUtils.findChildViewById(view, R.id.date);
                if (date != null) {
                    missingId = R.id.del_txt;
                    TextView delTxt = (TextView) CoroutineUtils.findChildViewById(view, R.id.del_txt);
                    if (delTxt != null) {
                        missingId = R.id.details;
                        LinearLayout details = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.details);
                        if (details != null) {
                            missingId = R.id.icon;
                            ImageView icon = (ImageView) CoroutineUtils.findChildViewById(view, R.id.icon);
                            if (icon != null) {
                                missingId = R.id.l1;
                                View l1 = CoroutineUtils.findChildViewById(view, R.id.l1);
                                if (l1 != null) {
                                    missingId = R.id.name;
                                    TextView name = (TextView) CoroutineUtils.findChildViewById(view, R.id.name);
                                    if (name != null) {
                                        missingId = R.id.remove;
                                        LinearLayout remove = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.remove);
                                        if (remove != null) {
                                            missingId = R.id.rename;
                                            LinearLayout rename = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.rename);
                                            if (rename != null) {
                                                missingId = R.id.share;
                                                LinearLayout share = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.share);
                                                if (share != null) {
                                                    missingId = R.id.sheetFav;
                                                    ImageView sheetFav = (ImageView) CoroutineUtils.findChildViewById(view, R.id.sheetFav);
                                                    if (sheetFav != null) {
                                                        missingId = R.id.shortcut;
                                                        LinearLayout shortcut = (LinearLayout) CoroutineUtils.findChildViewById(view, R.id.shortcut);
                                                        if (shortcut != null) {
                                                            missingId = R.id.topBar;
                                                            ConstraintLayout topBar = (ConstraintLayout) CoroutineUtils.findChildViewById(view, R.id.topBar);
                                                            if (topBar != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all fourteen children are found. Arguments go in
                                                                // by position, and remove, rename and share are
                                                                // adjacent LinearLayouts, so swapping any of them
                                                                // would silently bind the wrong view.
                                                                return new FileDotsOptionBinding((ConstraintLayout) view, bookmark, bookmarkTxt, date, delTxt, details, icon, l1, name, remove, rename, share, sheetFav, shortcut, topBar);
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
        }
        // Reached when any lookup returns null. For example, with everything through rename
        // present but share missing, missingId is R.id.share and the message names it; sheetFav,
        // shortcut and topBar are never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses a null parent and false, so the root is returned detached and without parent layout
     * parameters.
     */
    public static FileDotsOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the view by hand only when attachToParent is true,
     * which needs a non-null viewGroup.
     */
    public static FileDotsOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.file_dots_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

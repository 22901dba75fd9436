/*
 * Holds typed references to the views of the first_page layout, whose root is a NestedScrollView
 * rather than a ConstraintLayout, so getRoot returns that scroll container. inflate turns the
 * layout resource into views and passes the root to bind; bind can also be given a root inflated
 * elsewhere. bind resolves ten children in a fixed order and constructs the binding only when all
 * of them are present; otherwise it throws, naming the first one missing.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FirstPageBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button allow;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView p1;

    @NonNull
    public final TextView pp;

    /**
     * switchBtn is the SwitchCompat widget, while switchCompat below is a ConstraintLayout; the
     * checked state is read or set through switchBtn.
     */
    @NonNull
    public final SwitchCompat switchBtn;

    @NonNull
    public final ConstraintLayout switchCompat;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView133;

    @NonNull
    public final TextView welcome;

    /**
     * Private; only bind calls it, after all ten lookups succeed. Six parameters are TextViews, so
     * the argument order in bind must follow this list exactly or views get wired to the wrong
     * fields.
     */
    private FirstPageBinding(@NonNull NestedScrollView rootView, @NonNull Button allow, @NonNull ImageView imageView3, @NonNull TextView p1, @NonNull TextView pp, @NonNull SwitchCompat switchBtn, @NonNull ConstraintLayout switchCompat, @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView133, @NonNull TextView welcome) {
        this.rootView = rootView;
        this.allow = allow;
        this.imageView3 = imageView3;
        this.p1 = p1;
        this.pp = pp;
        this.switchBtn = switchBtn;
        this.switchCompat = switchCompat;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView133 = textView133;
        this.welcome = welcome;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull

    public static FirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached and its layout_
        // attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FirstPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflation only uses the parent to build LayoutParams; the
        // addView below performs the attach and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FirstPageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name
        int id;
        missingId:
        {
            // The order here decides which id is reported: with both imageView3 and welcome
            // absent, the search stops at imageView3 and id holds R.id.imageView3.
            id = R.id.allow;
            Button allow = (Button) CoroutineUtils.findChildViewById(rootView, id);
            if (allow != null) {
                id = R.id.imageView3;
                ImageView imageView3 = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.p1;
                    TextView p1 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                    if (p1 != null) {
                        id = R.id.pp;
                        TextView pp = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                        if (pp != null) {
                            id = R.id.switchBtn;
                            SwitchCompat switchBtn = (SwitchCompat) CoroutineUtils.findChildViewById(rootView, id);
                            if (switchBtn != null) {
                                id = R.id.switchCompat;
                                ConstraintLayout switchCompat = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
                                if (switchCompat != null) {
                                    id = R.id.textView11;
                                    TextView textView11 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                    if (textView11 != null) {
                                        id = R.id.textView13;
                                        TextView textView13 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                        if (textView13 != null) {
                                            id = R.id.textView133;
                                            TextView textView133 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                            if (textView133 != null) {
                                                id = R.id.welcome;
                                                TextView welcome = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                if (welcome != null) {
                                                    // The root cast to NestedScrollView comes only after
                                                    // every child was found; a root of another class
                                                    // throws ClassCastException here rather than the
                                                    // missing-view error.
                                                    return new FirstPageBinding((NestedScrollView) rootView, allow, imageView3, p1, pp, switchBtn, switchCompat, textView11, textView13, textView133, welcome);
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
            break missingId;
        }
        // Converts the stored numeric id to its full resource name for the message, so the report
        // names the view instead of showing a bare integer.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

/*
 * Holds typed references to the twenty-three child views of the filters_files layout plus its
 * ConstraintLayout root. inflate turns the layout resource into a view tree and passes its root to
 * bind, which can also be called alone on an already-inflated root. bind resolves the children one
 * after another and builds the binding only when all are present; the first absent child ends the
 * search and is reported by its resource name. The fields are final, so the mapping from fields to
 * views is fixed for the binding's lifetime.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FiltersFilesBinding {
    /**
     * Kept private and exposed only through getRoot; the root is the view a caller attaches or
     * shows, while the public fields below hold children found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and assigned once in the constructor, so callers can set text or
     * listeners on these views but cannot point a field at another view.
     */
    @NonNull
    public final TextView apply;

    @NonNull
    public final TextView ascendingTv;

    @NonNull
    public final TextView byDate;

    @NonNull
    public final TextView byName;

    @NonNull
    public final TextView bySize;

    @NonNull
    public final TextView byType;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final TextView descendingTv;

    @NonNull
    public final ImageView gridImg;

    /**
     * gridTxt and listTxt are typed as ConstraintLayout containers, not TextViews, so text cannot
     * be set on them directly.
     */
    @NonNull
    public final ConstraintLayout gridTxt;

    @NonNull
    public final View l1;

    @NonNull
    public final ImageView listImg;

    @NonNull
    public final ConstraintLayout listTxt;

    @NonNull
    public final TextView orderAs;

    /**
     * Typed as LinearLayout, so RadioGroup methods are not reachable through this field without a
     * further cast; the same holds for sortRadioGroup.
     */
    @NonNull
    public final LinearLayout orderRadioGroup;

    @NonNull
    public final TextView sortAs;

    @NonNull
    public final LinearLayout sortRadioGroup;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView titleFilter;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final TextView viewAs;

    @NonNull
    public final ConstraintLayout viewAsLayout;

    /**
     * Private, so bind is the sole creator and each instance has passed every lookup. Thirteen
     * parameters are TextViews, so swapping two of them in the call from bind would compile yet
     * wire the wrong views; keep the argument order in step with this list.
     */
    private FiltersFilesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply, @NonNull TextView ascendingTv, @NonNull TextView byDate, @NonNull TextView byName, @NonNull TextView bySize, @NonNull TextView byType, @NonNull ImageView cross, @NonNull TextView descendingTv, @NonNull ImageView gridImg, @NonNull ConstraintLayout gridTxt, @NonNull View l1, @NonNull ImageView listImg, @NonNull ConstraintLayout listTxt, @NonNull TextView orderAs, @NonNull LinearLayout orderRadioGroup, @NonNull TextView sortAs, @NonNull LinearLayout sortRadioGroup, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView titleFilter, @NonNull ConstraintLayout topBar, @NonNull TextView viewAs, @NonNull ConstraintLayout viewAsLayout) {
        this.rootView = rootView;
        this.apply = apply;
        this.ascendingTv = ascendingTv;
        this.byDate = byDate;
        this.byName = byName;
        this.bySize = bySize;
        this.byType = byType;
        this.cross = cross;
        this.descendingTv = descendingTv;
        this.gridImg = gridImg;
        this.gridTxt = gridTxt;
        this.l1 = l1;
        this.listImg = listImg;
        this.listTxt = listTxt;
        this.orderAs = orderAs;
        this.orderRadioGroup = orderRadioGroup;
        this.sortAs = sortAs;
        this.sortRadioGroup = sortRadioGroup;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.titleFilter = titleFilter;
        this.topBar = topBar;
        this.viewAs = viewAs;
        this.viewAsLayout = viewAsLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static FiltersFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout_width and layout_height cannot be turned
        // into LayoutParams during inflation; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FiltersFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies LayoutParams; attaching is
        // done by the explicit addView, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.filters_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has already been added, so a missing child throws while the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull

    public static FiltersFilesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name
        int id;
        missingId:
        {
            // The nesting fixes the check order, apply first and viewAsLayout last. When several
            // ids are absent only the earliest in this order is reported; for example, if byDate
            // and viewAs are both absent, id is R.id.byDate when the search stops and the message
            // names byDate.
            id = R.id.apply;
            TextView apply = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (apply != null) {
                id = R.id.ascendingTv;
                TextView ascendingTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                if (ascendingTv != null) {
                    id = R.id.byDate;
                    TextView byDate = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                    if (byDate != null) {
                        id = R.id.byName;
                        TextView byName = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                        if (byName != null) {
                            id = R.id.bySize;
                            TextView bySize = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                            if (bySize != null) {
                                id = R.id.byType;
                                TextView byType = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                if (byType != null) {
                                    id = R.id.cross;
                                    ImageView cross = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                                    if (cross != null) {
                                        id = R.id.descendingTv;
                                        TextView descendingTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                        if (descendingTv != null) {
                                            // Underscored resource names map to camelCase locals:
                                            // grid_img to gridImg, grid_txt to gridTxt, and
                                            // likewise list_img, list_txt, order_as, sort_as,
                                            // title_filter and view_as.
                                            id = R.id.grid_img;
                                            ImageView gridImg = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                                            if (gridImg != null) {
                                                id = R.id.grid_txt;
                                                // Each cast assumes the layout declares that class
                                                // or a subclass; a mismatch throws
                                                // ClassCastException at the cast instead of the
                                                // missing-view NullPointerException.
                                                ConstraintLayout gridTxt = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                if (gridTxt != null) {
                                                    id = R.id.l1;
                                                    View l1 = CoroutineUtils.findChildViewById(rootView, id);
                                                    if (l1 != null) {
                                                        id = R.id.list_img;
                                                        ImageView listImg = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
                                                        if (listImg != null) {
                                                            id = R.id.list_txt;
                                                            ConstraintLayout listTxt = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                            if (listTxt != null) {
                                                                id = R.id.order_as;
                                                                TextView orderAs = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                if (orderAs != null) {
                                                                    id = R.id.orderRadioGroup;
                                                                    LinearLayout orderRadioGroup = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                                    if (orderRadioGroup != null) {
                                                                        id = R.id.sort_as;
                                                                        TextView sortAs = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                        if (sortAs != null) {
                                                                            id = R.id.sortRadioGroup;
                                                                            LinearLayout sortRadioGroup = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                                            if (sortRadioGroup != null) {
                                                                                id = R.id.textView12;
                                                                                TextView textView12 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                                if (textView12 != null) {
                                                                                    id = R.id.textView13;
                                                                                    TextView textView13 = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                                    if (textView13 != null) {
                                                                                        id = R.id.title_filter;
                                                                                        TextView titleFilter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                                        if (titleFilter != null) {
                                                                                            id = R.id.topBar;
                                                                                            ConstraintLayout topBar = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                                                            if (topBar != null) {
                                                                                                id = R.id.view_as;
                                                                                                TextView viewAs = (TextView) CoroutineUtils.findChildViewById(rootView, id);
                                                                                                if (viewAs != null) {
                                                                                                    id = R.id.viewAsLayout;
                                                                                                    ConstraintLayout viewAsLayout = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
                                                                                                    if (viewAsLayout != null) {
                                                                                                        // Reached only when all twenty-three lookups
                                                                                                        // returned non-null; the root cast to
                                                                                                        // ConstraintLayout comes last, so a root of another
                                                                                                        // type fails with ClassCastException only after
                                                                                                        // every child has been found.
                                                                                                        return new FiltersFilesBinding((ConstraintLayout) rootView, apply, ascendingTv, byDate, byName, bySize, byType, cross, descendingTv, gridImg, gridTxt, l1, listImg, listTxt, orderAs, orderRadioGroup, sortAs, sortRadioGroup, textView12, textView13, titleFilter, topBar, viewAs, viewAsLayout);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every path that did not return reaches this break, which leaves the labelled block
            // and falls through to the error report.
            break missingId;
        }
        // getResourceName returns the full package:type/entry form, so a missing viewAs is
        // reported with a name ending in id/view_as rather than as a bare number.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

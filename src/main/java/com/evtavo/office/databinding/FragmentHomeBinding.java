/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without looking each one up again. Callers get an instance either from inflate, which inflates
 * the layout and passes the new root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up every required id in a fixed order and keeps the results in
 * locals. Only when every lookup succeeds does it pass them all to the private constructor. The
 * first id that comes back null stops the process with a NullPointerException naming that id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed only through getRoot; it is the exact
     * object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field is assigned once, in the constructor. bind never builds an instance while
     * any lookup is null, so callers can use these fields without null checks.
     */
    @NonNull
    public final ConstraintLayout allContainer;
    @NonNull
    public final TextView allFilesTxt;
    @NonNull
    public final RecyclerView allRv;
    @NonNull
    public final CardView allowPermissionBtn;
    /**
     * Field names do not always match the id spelling: this field is filled from
     * R.id.app_barlayout.
     */
    @NonNull
    public final AppBarLayout appBarlayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView docCounter;
    @NonNull
    public final ConstraintLayout documentContainer;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final RelativeLayout nativeAMAdContainer;
    /**
     * Filled from R.id.native_am_Layout, whose spelling differs in case and underscores from the
     * field name, so search for that spelling when tracing this field to the layout.
     */
    @NonNull
    public final FrameLayout nativeAmLayout;
    @NonNull
    public final ConstraintLayout nativeFBAdContainer;
    @NonNull
    public final ImageView nextScroll;
    @NonNull
    public final TextView noRecent;
    @NonNull
    public final ConstraintLayout noRecentLayout;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final LinearLayout pdf;
    @NonNull
    public final TextView pdfCounter;
    @NonNull
    public final LinearLayout ppt;
    @NonNull
    public final TextView pptCounter;
    @NonNull
    public final ImageView previousScroll;
    @NonNull
    public final ImageView sortView;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final LinearLayout txt;
    @NonNull
    public final TextView txtCounter;
    @NonNull
    public final ImageView upArrow;
    @NonNull
    public final LinearLayout word;
    @NonNull
    public final LinearLayout xls;
    @NonNull
    public final TextView xlsCounter;

    /**
     * Private, so bind is the only way to create an instance. It checks nothing itself and relies
     * on bind to pass non-null views in the declared order. Many parameters share a type, such as
     * the TextView and LinearLayout ones, so swapping two of them in the call from bind would
     * still compile but would wire the wrong views to the fields.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout allContainer, @NonNull TextView allFilesTxt,
            @NonNull RecyclerView allRv, @NonNull CardView allowPermissionBtn,
            @NonNull AppBarLayout appBarlayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull TextView docCounter, @NonNull ConstraintLayout documentContainer,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull RelativeLayout nativeAMAdContainer, @NonNull FrameLayout nativeAmLayout,
            @NonNull ConstraintLayout nativeFBAdContainer, @NonNull ImageView nextScroll,
            @NonNull TextView noRecent, @NonNull ConstraintLayout noRecentLayout,
            @NonNull ProgressBar pb, @NonNull LinearLayout pdf, @NonNull TextView pdfCounter,
            @NonNull LinearLayout ppt, @NonNull TextView pptCounter,
            @NonNull ImageView previousScroll, @NonNull ImageView sortView,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LinearLayout txt,
            @NonNull TextView txtCounter, @NonNull ImageView upArrow, @NonNull LinearLayout word,
            @NonNull LinearLayout xls, @NonNull TextView xlsCounter) {
        this.rootView = rootView;
        this.allContainer = allContainer;
        this.allFilesTxt = allFilesTxt;
        this.allRv = allRv;
        this.allowPermissionBtn = allowPermissionBtn;
        this.appBarlayout = appBarlayout;
        this.coordinatorLayout = coordinatorLayout;
        this.docCounter = docCounter;
        this.documentContainer = documentContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.nativeAMAdContainer = nativeAMAdContainer;
        this.nativeAmLayout = nativeAmLayout;
        this.nativeFBAdContainer = nativeFBAdContainer;
        this.nextScroll = nextScroll;
        this.noRecent = noRecent;
        this.noRecentLayout = noRecentLayout;
        this.pb = pb;
        this.pdf = pdf;
        this.pdfCounter = pdfCounter;
        this.ppt = ppt;
        this.pptCounter = pptCounter;
        this.previousScroll = previousScroll;
        this.sortView = sortView;
        this.toolbarLayout = toolbarLayout;
        this.txt = txt;
        this.txtCounter = txtCounter;
        this.upArrow = upArrow;
        this.word = word;
        this.xls = xls;
        this.xlsCounter = xlsCounter;
    }

    /**
     * Returns the view that was given to bind, so after inflate it is the newly inflated layout
     * root; repeated calls return the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and the caller must add it to the hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build the root's layout parameters from that parent,
     * even though attaching is done separately. Passing attachToParent as true requires a non-null
     * parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then search from the wrong view; attaching is
        // done on the next lines instead.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException. Each
     * view that is found is also cast to its expected widget type, so an id that sits on a
     * different kind of view fails with ClassCastException rather than with the missing-view
     * error.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the first id that was not found,
        // and the error message reports that id.
        int id;
        // Labeled block used as an early exit: every break missingId jumps past the return to the
        // error code below, so reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.allContainer;
            // Each lookup goes through util.CoroutineUtils.findChildViewById, starting from
            // rootView; a null result is treated as the view being absent.
            ConstraintLayout allContainer = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (allContainer == null) {
                break missingId;
            }

            id = R.id.all_files_txt;
            TextView allFilesTxt = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (allFilesTxt == null) {
                break missingId;
            }

            id = R.id.all_rv;
            RecyclerView allRv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
            // Example: if allContainer and all_files_txt are found but all_rv is not, id still
            // equals R.id.all_rv when this break runs. The exception then names all_rv, and no
            // later id is checked.
            if (allRv == null) {
                break missingId;
            }

            id = R.id.allowPermissionBtn;
            CardView allowPermissionBtn = (CardView) CoroutineUtils.findChildViewById(rootView, id);
            if (allowPermissionBtn == null) {
                break missingId;
            }

            id = R.id.app_barlayout;
            AppBarLayout appBarlayout = (AppBarLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (appBarlayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.doc_counter;
            TextView docCounter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (docCounter == null) {
                break missingId;
            }

            id = R.id.documentContainer;
            ConstraintLayout documentContainer = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (documentContainer == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) CoroutineUtils.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.nativeAMAdContainer;
            RelativeLayout nativeAMAdContainer = (RelativeLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (nativeAMAdContainer == null) {
                break missingId;
            }

            id = R.id.native_am_Layout;
            FrameLayout nativeAmLayout = (FrameLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (nativeAmLayout == null) {
                break missingId;
            }

            id = R.id.nativeFBAdContainer;
            ConstraintLayout nativeFBAdContainer = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (nativeFBAdContainer == null) {
                break missingId;
            }

            id = R.id.nextScroll;
            ImageView nextScroll = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (nextScroll == null) {
                break missingId;
            }

            id = R.id.no_recent;
            TextView noRecent = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (noRecent == null) {
                break missingId;
            }

            id = R.id.noRecentLayout;
            ConstraintLayout noRecentLayout = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (noRecentLayout == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = (ProgressBar) CoroutineUtils.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pdf;
            LinearLayout pdf = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (pdf == null) {
                break missingId;
            }

            id = R.id.pdf_counter;
            TextView pdfCounter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (pdfCounter == null) {
                break missingId;
            }

            id = R.id.ppt;
            LinearLayout ppt = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (ppt == null) {
                break missingId;
            }

            id = R.id.ppt_counter;
            TextView pptCounter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (pptCounter == null) {
                break missingId;
            }

            id = R.id.previousScroll;
            ImageView previousScroll = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (previousScroll == null) {
                break missingId;
            }

            id = R.id.sortView;
            ImageView sortView = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.txt;
            LinearLayout txt = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txt_counter;
            TextView txtCounter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (txtCounter == null) {
                break missingId;
            }

            id = R.id.upArrow;
            ImageView upArrow = (ImageView) CoroutineUtils.findChildViewById(rootView, id);
            if (upArrow == null) {
                break missingId;
            }

            id = R.id.word;
            LinearLayout word = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            id = R.id.xls;
            LinearLayout xls = (LinearLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (xls == null) {
                break missingId;
            }

            id = R.id.xls_counter;
            TextView xlsCounter = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (xlsCounter == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. The cast of
            // rootView is the step that requires the layout root to be a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, allContainer, allFilesTxt,
                    allRv, allowPermissionBtn, appBarlayout, coordinatorLayout, docCounter,
                    documentContainer, horizontalScrollView, nativeAMAdContainer, nativeAmLayout,
                    nativeFBAdContainer, nextScroll, noRecent, noRecentLayout, pb, pdf, pdfCounter,
                    ppt, pptCounter, previousScroll, sortView, toolbarLayout, txt, txtCounter,
                    upArrow, word, xls, xlsCounter);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, and it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind and both inflate methods always
        // return a fully populated binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

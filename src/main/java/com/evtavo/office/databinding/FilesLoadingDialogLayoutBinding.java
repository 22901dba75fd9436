/*
 * Holds typed references to the text view and Lottie animation view of the
 * files_loading_dialog_layout layout, whose root is a ConstraintLayout. Both inflate methods turn
 * the layout into views and pass the root to bind, which can also be called alone on a root
 * inflated elsewhere. bind checks each required child and throws if one is absent, so the public
 * fields and getRoot are set once and need no further lookups.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FilesLoadingDialogLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView animateTv;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Private, so bind is the only caller, and it calls this only after every child lookup
     * succeeded; no field of a built instance is null.
     */
    private FilesLoadingDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animateTv, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animateTv = animateTv;
        this.animationView = animationView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static FilesLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FilesLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.files_loading_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FilesLoadingDialogLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name
        int id;
        // Lookups run in order and stop at the first miss; if animateTv is found but animationView
        // is not, id is left at R.id.animationView and the exception names that resource.
        missingId:
        {
            id = R.id.animateTv;
            TextView animateTv = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (animateTv != null) {
                id = R.id.animationView;
                LottieAnimationView animationView = (LottieAnimationView) CoroutineUtils.findChildViewById(rootView, id);
                if (animationView != null) {
                    return new FilesLoadingDialogLayoutBinding((ConstraintLayout) rootView, animateTv, animationView);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

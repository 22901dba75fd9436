/*
 * Binds the five required views of the fragment_recent layout into final fields. inflate inflates
 * the layout and hands the root to bind, while bind can also be called on an existing hierarchy.
 * bind checks each id in turn and builds the instance only when none is missing; otherwise it
 * throws, naming the first absent id.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtavo.office.R;

import util.CoroutineUtils;

/**
 * Exposes its root through the ViewBinding interface via getRoot.
 */
public final class FragmentRecentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView allowPermissionBtn;
    @NonNull
    public final TextView noRecent;
    @NonNull
    public final ConstraintLayout recentContainer;
    @NonNull
    public final RecyclerView recentRv;
    @NonNull
    public final TextView viewMoreTxt;

    /**
     * Private, so every instance comes from bind with non-null views in parameter order.
     */
    private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView allowPermissionBtn, @NonNull TextView noRecent,
            @NonNull ConstraintLayout recentContainer, @NonNull RecyclerView recentRv,
            @NonNull TextView viewMoreTxt) {
        this.rootView = rootView;
        this.allowPermissionBtn = allowPermissionBtn;
        this.noRecent = noRecent;
        this.recentContainer = recentContainer;
        this.recentRv = recentRv;
        this.viewMoreTxt = viewMoreTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching happens on the next
        // line, which is why attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps to the error code after the block, with id still holding the id that
        // failed.
        missingId: {
            id = R.id.allowPermissionBtn;
            CardView allowPermissionBtn = (CardView) CoroutineUtils.findChildViewById(rootView, id);
            if (allowPermissionBtn == null) {
                break missingId;
            }

            id = R.id.no_recent;
            TextView noRecent = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (noRecent == null) {
                break missingId;
            }

            id = R.id.recentContainer;
            ConstraintLayout recentContainer = (ConstraintLayout) CoroutineUtils.findChildViewById(rootView, id);
            if (recentContainer == null) {
                break missingId;
            }

            id = R.id.recent_rv;
            RecyclerView recentRv = (RecyclerView) CoroutineUtils.findChildViewById(rootView, id);
            if (recentRv == null) {
                break missingId;
            }

            // Last lookup: if only view_more_txt is missing, the four earlier views were all
            // found, and the message names view_more_txt.
            id = R.id.view_more_txt;
            TextView viewMoreTxt = (TextView) CoroutineUtils.findChildViewById(rootView, id);
            if (viewMoreTxt == null) {
                break missingId;
            }

            return new FragmentRecentBinding((ConstraintLayout) rootView, allowPermissionBtn,
                    noRecent, recentContainer, recentRv, viewMoreTxt);
        }
        // getResourceName gives the full package:type/entry form of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

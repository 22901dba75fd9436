/*
 * Wraps the file_item_view layout, whose root is itself a TextView, so there are no child lookups
 * and the root is the only view bound. inflate builds the TextView and passes it to bind.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtavo.office.R;

public final class FileItemViewBinding {
    private final TextView rootView;

    private FileItemViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static FileItemViewBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a TextView throws ClassCastException at the cast.
        if (view != null) {
            return new FileItemViewBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FileItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, adds the view only when attachToParent is true, which needs a
     * non-null viewGroup, and then wraps it.
     */
    public static FileItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.file_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

/*
 * Binds the file_name layout to typed fields. Under a ConstraintLayout root it holds two
 * AppCompatButtons, cancel and ok, an EditText, name, and two TextViews, textView4 and textView5.
 * inflate creates the view and passes it to bind. bind checks all five children before building
 * the binding and throws, naming the first missing id, if any lookup returns null.
 */
package com.evtavo.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import util.CoroutineUtils;

public final class FileNameBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton cancel;
    public final EditText name;
    public final AppCompatButton ok;
    public final TextView textView4;
    public final TextView textView5;

    private FileNameBinding(ConstraintLayout rootView, AppCompatButton cancel, EditText name, AppCompatButton ok, TextView textView4, TextView textView5) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.name = name;
        this.ok = ok;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static FileNameBinding bind(View view) {
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.cancel;
        // The order is cancel, name, ok, textView4, textView5. Each later lookup runs only if the
        // earlier ones succeeded, so missingId always holds the id of the first failure.
        AppCompatButton cancel = (AppCompatButton) CoroutineUtils.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.name;
            EditText name = (EditText) CoroutineUtils.findChildViewById(view, R.id.name);
            if (name != null) {
                missingId = R.id.ok;
                AppCompatButton ok = (AppCompatButton) CoroutineUtils.findChildViewById(view, R.id.ok);
                if (ok != null) {
                    missingId = R.id.textView4;
                    TextView textView4 = (TextView) CoroutineUtils.findChildViewById(view, R.id.textView4);
                    if (textView4 != null) {
                        missingId = R.id.textView5;
                        TextView textView5 = (TextView) CoroutineUtils.findChildViewById(view, R.id.textView5);
                        if (textView5 != null) {
                            // cancel and ok share a type, as do textView4 and textView5, so
                            // swapping either pair in this positional call would bind the wrong
                            // views without any compile error.
                            return new FileNameBinding((ConstraintLayout) view, cancel, name, ok, textView4, textView5);
                        }
                    }
                }
            }
        }
        // For example, if cancel and name are found but ok is missing, missingId is R.id.ok and
        // the message ends with that id's resource name; textView4 and textView5 are never looked
        // up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FileNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so a non-null viewGroup can provide layout parameters. The view
     * is added only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static FileNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.file_name, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}

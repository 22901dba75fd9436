/*
 * Handles taps on a two-option view-mode picker. Every tap styles the first option as selected and
 * the second as unselected through background tint, icon filter and text colour. It then writes
 * "list" or "grid" into the shared viewAs holder. The mode fixed at construction chooses only that
 * key: 0 and 2 store "list", while 1 and any other value store "grid".
 */
package app.files3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evtavo.office.R;

import app.ui.ColorTints;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewModeClickListener implements View.OnClickListener {
    public final ConstraintLayout firstLayout;
    public final Context context;
    public final ConstraintLayout secondLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Shared holder read by whoever created the listener; listeners given the same Ref overwrite
     * each other, and the last tap wins.
     */
    public final Ref.ObjectRef viewAs;
    public final int mode;

    /**
     * What callers pass as first decides which option looks selected, since the listener always
     * highlights first and dims second.
     */
    public ViewModeClickListener(ConstraintLayout firstLayout, Context context, ConstraintLayout secondLayout, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel, Ref.ObjectRef viewAs, int mode) {
        this.mode = mode;
        this.firstLayout = firstLayout;
        this.context = context;
        this.secondLayout = secondLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.viewAs = viewAs;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        TextView secondLabel = this.secondLabel;
        TextView firstLabel = this.firstLabel;
        ImageView secondIcon = this.secondIcon;
        ImageView firstIcon = this.firstIcon;
        ConstraintLayout secondLayout = this.secondLayout;
        ConstraintLayout firstLayout = this.firstLayout;
        Ref.ObjectRef viewAs = this.viewAs;
        Context context = this.context;
        // Only the stored key depends on the mode; the styling is identical in every branch.
        switch (i) {
            case 0:
                // A null context or viewAs throws NullPointerException here, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
                // Unlike every other view, firstLayout is not null-checked, so a null first layout
                // throws NullPointerException once the checks above pass.
                firstLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_selected));
                if (secondLayout != null) {
                    // The second option's background is dimmed only when its layout exists; a
                    // missing layout is skipped.
                    secondLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_un_selected));
                }
                if (firstIcon != null) {
                    // setColorFilter with a colour int tints the icon in SRC_ATOP mode, and
                    // getColor resolves the resource to an ARGB value.
                    firstIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondIcon != null) {
                    secondIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                if (firstLabel != null) {
                    firstLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondLabel != null) {
                    secondLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                // Written last, so a throw from any view update above leaves the previous key in
                // place.
                viewAs.element = "list";
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
                // Mode 1 applies the same styling as mode 0; only the stored key differs.
                firstLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_selected));
                if (secondLayout != null) {
                    secondLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_un_selected));
                }
                if (firstIcon != null) {
                    firstIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondIcon != null) {
                    secondIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                if (firstLabel != null) {
                    firstLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondLabel != null) {
                    secondLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                viewAs.element = "grid";
                return;
            // Mode 2 matches mode 0 and stores "list".
            case 2:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
                firstLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_selected));
                if (secondLayout != null) {
                    secondLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_un_selected));
                }
                if (firstIcon != null) {
                    firstIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondIcon != null) {
                    secondIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                if (firstLabel != null) {
                    firstLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondLabel != null) {
                    secondLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                viewAs.element = "list";
                return;
            // Any mode other than 0, 1 or 2 lands here and stores "grid", the same as mode 1.
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
                firstLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_selected));
                if (secondLayout != null) {
                    secondLayout.setBackgroundTintList(ColorTints.getTintList(context, R.color.tint_un_selected));
                }
                if (firstIcon != null) {
                    firstIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondIcon != null) {
                    secondIcon.setColorFilter(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                if (firstLabel != null) {
                    firstLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_selected));
                }
                if (secondLabel != null) {
                    secondLabel.setTextColor(ContextCompat.getColor(context, R.color.icon_text_un_selected));
                }
                viewAs.element = "grid";
                return;
        }
    }
}

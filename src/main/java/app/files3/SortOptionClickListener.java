/*
 * Handles taps on the four sort options of a sort dialog. Each tap gives one label the selected
 * filter icon and the other three the unselected one. It then writes the matching key, "name",
 * "date", "type" or "size", into the shared sortBy holder, where the code that built the listener
 * can read it. The mode fixed at construction picks the option: 0 and 4 mean name, 1 and 5 date, 2
 * and 6 type, and 3 or any other value size.
 */
package app.files3;

import android.view.View;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SortOptionClickListener implements View.OnClickListener {
    public final TextView nameLabel;
    public final TextView dateLabel;
    public final TextView typeLabel;
    public final TextView sizeLabel;
    /**
     * Listeners built with the same Ref write to one holder, so whichever tap came last decides
     * its value.
     */
    public final Ref.ObjectRef sortBy;
    public final int mode;

    /**
     * Any label may be null and is then skipped, but sortBy must not be null.
     */
    public SortOptionClickListener(TextView nameText, TextView dateText, TextView typeText, TextView sizeText, Ref.ObjectRef sortBy, int mode) {
        this.mode = mode;
        this.nameLabel = nameText;
        this.dateLabel = dateText;
        this.typeLabel = typeText;
        this.sizeLabel = sizeText;
        this.sortBy = sortBy;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        TextView sizeLabel = this.sizeLabel;
        TextView typeLabel = this.typeLabel;
        TextView dateLabel = this.dateLabel;
        TextView nameLabel = this.nameLabel;
        Ref.ObjectRef sortBy = this.sortBy;
        // Only the mode decides the branch; the clicked view is ignored.
        switch (i) {
            case 0:
                // The check throws NullPointerException for a null sortBy before any label
                // changes, so a failed tap leaves the icons untouched.
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    // With intrinsic bounds the ids are left, top, right, bottom, and 0 clears
                    // that side: the filter icon sits on the left and any other compound drawable
                    // on the label is removed.
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                // The string key is the listener's only output beyond the icon changes.
                sortBy.element = "name";
                return;
            // Date: only dateLabel gets the selected icon.
            case 1:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                sortBy.element = "date";
                return;
            // Type: only typeLabel gets the selected icon.
            case 2:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                sortBy.element = "type";
                return;
            // Size: only sizeLabel gets the selected icon.
            case 3:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                sortBy.element = "size";
                return;
            // Modes 4 to 6 repeat modes 0 to 2 exactly; mode 4, for example, highlights name and
            // stores "name", just as mode 0 does.
            case 4:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                sortBy.element = "name";
                return;
            // Identical to mode 1, storing "date".
            case 5:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                sortBy.element = "date";
                return;
            // Identical to mode 2, storing "type".
            case 6:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                sortBy.element = "type";
                return;
            // Any value not matched above, such as 3, 7 or -1, lands here and selects size.
            default:
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                if (nameLabel != null) {
                    nameLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (dateLabel != null) {
                    dateLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (typeLabel != null) {
                    typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
                }
                if (sizeLabel != null) {
                    sizeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
                }
                // Written after the icons, so a throw from a label update leaves the previous key
                // in place.
                sortBy.element = "size";
                return;
        }
    }
}

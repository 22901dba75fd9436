/*
 * Undoes what GalleryPickerClickListener does when it opens the folder popup. Once the menu is
 * dismissed, the spinner is enabled again and its end drawable goes back to the down arrow. Both
 * steps read GalleryPicker.binding and throw if it has not been set.
 */
package app.handlers;

import android.widget.PopupMenu;

import com.evtavo.mine.activity.GalleryPicker;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityGalleryPickerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * PopupMenu.OnDismissListener for folder spinner.
 */
public final class GalleryPickerDismissListener implements PopupMenu.OnDismissListener {

    public final GalleryPicker picker;

    public GalleryPickerDismissListener(GalleryPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        GalleryPicker instance = picker;
        Intrinsics.checkNotNullParameter(instance, "this$0");
        ActivityGalleryPickerBinding b = instance.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Re-enabling the spinner here is what lets it open the menu again.
        b.spinnerItems.setEnabled(true);
        ActivityGalleryPickerBinding b2 = instance.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b2.spinnerItems.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
    }
}

/*
 * Reacts to a folder chosen in the gallery picker's popup. It shows the loading dialog if one
 * exists, puts the item's title on the spinner and asks GalleryPicker.loadFolder to load the
 * folder given by the item's order.
 */
package app.handlers;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.evtavo.mine.activity.GalleryPicker;
import com.evtavo.office.databinding.ActivityGalleryPickerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * PopupMenu.OnMenuItemClickListener for folder spinner.
 */
public final class GalleryPickerMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final GalleryPicker picker;

    public GalleryPickerMenuListener(GalleryPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GalleryPicker instance = picker;
        Intrinsics.checkNotNullParameter(instance, "this$0");
        Dialog dialog = instance.loadingDialog;
        // A null loadingDialog is skipped, and the folder still loads.
        if (dialog != null) {
            dialog.show();
        }
        ActivityGalleryPickerBinding b = instance.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.spinnerItems.setText(menuItem.getTitle());
        // loadFolder receives the item's order value, not its id.
        int order = menuItem.getOrder();
        instance.loadFolder(order);
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}

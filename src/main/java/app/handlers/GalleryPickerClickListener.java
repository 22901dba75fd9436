/*
 * Handles three kinds of click on the gallery picker screen, chosen by the action number fixed at
 * construction: 0 goes back, 1 opens the folder popup menu, and any other value gathers the paths
 * of selected images and opens the details screen with them. Opening the popup disables the folder
 * spinner, turns its arrow up, and wires GalleryPickerMenuListener and
 * GalleryPickerDismissListener, which load the chosen folder and restore the spinner when the menu
 * closes.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.evtavo.mine.activity.GalleryPicker;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityGalleryPickerBinding;

import app.models.ImageItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for GalleryPicker: going back, showing the folder menu
 * and opening the selected images.
 */
public final class GalleryPickerClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value other than 0 and 1 takes the selection path.
     */
    public final int action;
    public final GalleryPicker picker;

    public GalleryPickerClickListener(GalleryPicker picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        GalleryPicker instance = picker;

        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.onBackPressed();
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                ActivityGalleryPickerBinding b = instance.binding;
                // binding must be set before any click, because
                // throwUninitializedPropertyAccessException throws when it is null.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner takes no taps while the menu is up, until
                // GalleryPickerDismissListener enables it again.
                b.spinnerItems.setEnabled(false);
                PopupMenu popupMenu = instance.popupMenu;
                if (popupMenu != null) {
                    popupMenu.show();
                    ActivityGalleryPickerBinding b2 = instance.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b2.spinnerItems.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                    // The listeners are attached after show() on each click and replace those set
                    // by earlier clicks.
                    popupMenu.setOnMenuItemClickListener(new GalleryPickerMenuListener(instance));
                    popupMenu.setOnDismissListener(new GalleryPickerDismissListener(instance));
                }
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(instance, "this$0");
                ArrayList<String> allPaths = new ArrayList<>();
                // List order is kept: items A (selected), B and C (selected) give [A.path,
                // C.path].
                for (ImageItem item : (ArrayList<ImageItem>) instance.images) {
                    if (item.selected) {
                        allPaths.add(item.path);
                    }
                }
                // With nothing selected, a toast is shown and no screen is opened.
                if (!allPaths.isEmpty()) {
                    Intent intent = new Intent(instance, GalleryPickerDetailsActivity.class);
                    // The paths travel to the details screen under the "listImages" extra.
                    intent.putStringArrayListExtra("listImages", allPaths);
                    instance.startActivity(intent);
                } else {
                    Toast.makeText(instance, instance.getResources().getString(R.string.no_image_select), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}

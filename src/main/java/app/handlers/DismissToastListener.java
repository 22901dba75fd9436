/*
 * Dismiss listener for a GalleryPickerDetailsActivity dialog that shows a short process_background
 * toast, but only when a shared flag is set at the moment of dismissal.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.evtavo.mine.activity.GalleryPickerDetailsActivity;
import com.evtavo.office.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DismissToastListener implements DialogInterface.OnDismissListener {
    /**
     * This is a shared mutable holder that is read at dismiss time, not at construction. Anything
     * else holding the same BooleanRef can switch the toast off before the dialog closes.
     */
    public final BooleanRef dismissFlag;
    public final Context context;
    public final GalleryPickerDetailsActivity activity;

    public DismissToastListener(BooleanRef dismissFlag, Context context, GalleryPickerDetailsActivity activity) {
        this.dismissFlag = dismissFlag;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dismissFlag, "$dismissFlag");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        GalleryPickerDetailsActivity galleryPickerDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(galleryPickerDetailsActivity, "this$0");
        // When the flag is false the dismiss is silent. When it is true, the text comes from the
        // activity's resources and the toast uses the captured context.
        if (dismissFlag.element) {
            Toast.makeText(context, galleryPickerDetailsActivity.getResources().getString(R.string.process_background), Toast.LENGTH_SHORT).show();
        }
    }
}

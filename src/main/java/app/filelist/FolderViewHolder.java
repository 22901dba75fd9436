/*
 * Holds the name and size views of one folder row for ListAdapter's folder mode, and keeps the
 * adapter so binding can reach its context for the localized files label.
 */
package app.filelist;

import android.view.View;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter owner;
    public final TextView nameView;
    public final TextView sizeView;

    public FolderViewHolder(ListAdapter listAdapter, View view) {
        super(view);
        this.owner = listAdapter;
        // A layout without either id fails at holder creation, because each lookup is null-checked
        // before the cast.
        View findViewById = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.size);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.sizeView = (TextView) findViewById2;
    }
}

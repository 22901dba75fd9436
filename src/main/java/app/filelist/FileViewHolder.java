/*
 * Holds the views of one file row for a FileAdapter. The constructor looks up the name, icon,
 * date, size and menu views once, so binding code reuses them instead of searching the row's view
 * tree on every bind.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView nameView;
    public final FileAdapter owner;
    public final ImageView menuView;
    public final TextView sizeView;

    public FileViewHolder(FileAdapter fileAdapter, View view) {
        super(view);
        this.owner = fileAdapter;
        // Each lookup is null-checked before the cast, so a layout missing one of these ids fails
        // here, when the holder is created, rather than later during binding; a view of another
        // type fails the cast.
        View findViewById = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.dateView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.size);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.sizeView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.menu);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.menuView = (ImageView) findViewById5;
    }
}

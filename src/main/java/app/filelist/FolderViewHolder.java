package app.filelist;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.office.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter owner;
    public final TextView nameView;
    public final TextView sizeView;

    public FolderViewHolder(ListAdapter listAdapter, View view) {
        super(view);
        this.owner = listAdapter;
        View findViewById = view.findViewById(R.id.name);
        p2_2.f(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.size);
        p2_2.f(findViewById2, "findViewById(...)");
        this.sizeView = (TextView) findViewById2;
    }
}

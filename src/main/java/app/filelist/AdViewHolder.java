/*
 * Holds one ad row for a FileAdapter list; the generated view binding supplies the root view
 * passed to RecyclerView and gives typed access to the row's children.
 */
package app.filelist;

import com.evtavo.office.databinding.ItemAdViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdViewBinding binding;
    public final FileAdapter owner;

    public AdViewHolder(FileAdapter fileAdapter, ItemAdViewBinding binding) {
        super(binding.getRoot());
        this.owner = fileAdapter;
        this.binding = binding;
    }
}

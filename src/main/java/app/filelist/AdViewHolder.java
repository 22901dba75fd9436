package app.filelist;

import com.evtavo.office.databinding.ItemAdViewBinding;

import w1.k1_2;

/**
 * Holds the inflated ad item binding; its root view becomes this holder's item view.
 */
public final class AdViewHolder extends k1_2 {
    public final ItemAdViewBinding binding;
    public final FileAdapter owner;

    public AdViewHolder(FileAdapter fileAdapter, ItemAdViewBinding binding) {
        super(binding.getRoot());
        this.owner = fileAdapter;
        this.binding = binding;
    }
}

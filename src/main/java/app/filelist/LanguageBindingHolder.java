package app.filelist;

import com.evtavo.office.databinding.LanguageItem1Binding;

import recycler.RecyclerViewHolder;

/**
 * Row holder built from a view binding. Its root becomes the item view, and the owning ListAdapter
 * is kept alongside it.
 */
public final class LanguageBindingHolder extends RecyclerViewHolder {
    public static final int $stable = 0;
    // Class-initialization marker, always 0.
    public static final int defaultValue = 0;
    public final ListAdapter adapter;
    public final LanguageItem1Binding binding;

    public LanguageBindingHolder(ListAdapter listAdapter,LanguageItem1Binding languageItem1Binding) {
        super(languageItem1Binding.getRoot());
        this.adapter=listAdapter;
        this.binding=languageItem1Binding;
    }

    /**
     * The row's position in the adapter, passed on with the picked language.
     */
    public final int position() {
        return getBindingAdapterPosition();
    }

}

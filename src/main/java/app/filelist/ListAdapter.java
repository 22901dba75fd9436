/*
 * Serves three RecyclerView lists picked by the constructor: folders in mode 0, languages shown
 * through view binding in mode 1 and languages in a plain layout in mode 2. In mode 0 the data
 * field holds the folder list; in modes 1 and 2 it holds a callback object and the rows come from
 * items. The context lives in a field that onCreateViewHolder fills from the parent and that
 * binding code and holders read through getContext2. Rows can therefore only be bound after a
 * holder has been created or setContext has been called.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;
import com.evtavo.office.databinding.LanguageItem1Binding;

import java.util.ArrayList;

import app.actions.ClickHandler;
import app.ads.CallbackLambda;
import app.handlers.ActionClickListener;
import app.handlers.LangSubscriptionCallback;
import app.models.FolderGroup;
import app.language.LanguageItem;
import app.rename.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;
public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public Context context;
    /**
     * Typed as Object because its meaning depends on the mode; mode 0 casts it back to the folder
     * list.
     */
    public Object data;
    public final ArrayList items;

    public ListAdapter(ArrayList<FolderGroup> arrayList) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.items = arrayList;
        // Both fields point to the same list, so in mode 0 reading through data or through items
        // gives the same rows.
        this.data = arrayList;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        ArrayList arrayList = this.items;
        switch (mode) {
            case 0:
                // Mode 0 counts through data, which holds the same list as items.
                return ((ArrayList) this.data).size();
            case 1:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        ArrayList arrayList = this.items;
        switch (mode) {
            case 0:
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                Object item = ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                FolderGroup folderGroup = (FolderGroup) item;
                StringBuilder sb = new StringBuilder();
                // The label is the folder's file count, a space and the localized files string,
                // e.g. a folder with 12 files shows 12 followed by that string.
                sb.append(folderGroup.files.size());
                sb.append(' ');
                sb.append(folderViewHolder.owner.getContext2().getResources().getString(R.string.files));
                folderViewHolder.sizeView.setText(sb.toString());
                TextView textView = folderViewHolder.nameView;
                textView.setText(folderGroup.name);
                // ItemClickListener mode 0 looks the folder up in data by this captured position,
                // so the listener is rebuilt on every bind.
                folderViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                break;
            case 1:
                Object item2 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                LanguageItem languageItem = (LanguageItem) item2;
                // A holder of another type is left without text or listener.
                if (holder instanceof LanguageBindingHolder) {
                    LanguageBindingHolder languageBindingHolder = (LanguageBindingHolder) holder;
                    LanguageItem1Binding binding = languageBindingHolder.binding;
                    binding.langNameTv.setText(languageItem.name);
                    binding.langSymbolTv.setText(languageItem.symbol);
                    languageBindingHolder.itemView.setOnClickListener(new ActionClickListener(1, languageBindingHolder.adapter, languageItem, languageBindingHolder));
                    // Both branches set the tick, background and both text colors, so a recycled
                    // row never keeps the look of the other state.
                    if (languageItem.selected) {
                        binding.checkBox.setVisibility(View.VISIBLE);
                        binding.itemLayout.setBackgroundResource(R.drawable.language_item_selected_background);
                        binding.langNameTv.setTextColor(languageBindingHolder.adapter.getContext2().getColor(R.color.color1));
                        binding.langSymbolTv.setTextColor(languageBindingHolder.adapter.getContext2().getColor(R.color.color1));
                    } else {
                        binding.itemLayout.setBackgroundResource(R.drawable.language_item_unselected_background);
                        binding.checkBox.setVisibility(View.GONE);
                        binding.langNameTv.setTextColor(languageBindingHolder.adapter.getContext2().getColor(R.color.textColor2));
                        binding.langSymbolTv.setTextColor(languageBindingHolder.adapter.getContext2().getColor(R.color.textColor3));
                    }
                }
                break;
            default:
                Object item3 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(item3, "get(...)");
                LanguageItem languageItem2 = (LanguageItem) item3;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                languageViewHolder.langName.setText(languageItem2.name);
                languageViewHolder.langSymbol.setText(languageItem2.symbol);
                // The row tap passes this adapter and the language to ClickHandler with code 7.
                languageViewHolder.itemView.setOnClickListener(new ClickHandler(7, this, languageItem2));
                // Mode 2 marks the current language by comparing the item's code with the stored
                // currentLanguage preference, read again on each bind, rather than by a selected
                // flag.
                String string = AppUtilsKt.getPreference(getContext2(), "currentLanguage").toString();
                // areEqual handles a null code without throwing and returns true only for equal
                // strings.
                boolean cmp = Intrinsics.areEqual(languageItem2.code, string);
                ImageView imageView = languageViewHolder.checkBox;
                if (cmp) {
                    imageView.setImageResource(R.drawable.ic_filled_lang);
                    break;
                } else {
                    imageView.setImageResource(R.drawable.ic_unfiled_lang);
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.folderfiles_item, recyclerView, false);
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each mode stores the parent's context before building the holder, because
                // holders and binding reach it through getContext2.
                this.context = context;
                Intrinsics.checkNotNull(inflate);
                return new FolderViewHolder(this, inflate);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Context context2 = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                this.context = context2;
                // This inflation goes through getContext2, so the context must already be stored,
                // as the line above does.
                LanguageItem1Binding inflate2 = LanguageItem1Binding.inflate(LayoutInflater.from(getContext2()), recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new LanguageBindingHolder(this, inflate2);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.language_items, recyclerView, false);
                Context context3 = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                this.context = context3;
                Intrinsics.checkNotNull(inflate3);
                // This holder gets no adapter reference; binding in mode 2 uses this adapter's
                // getContext2 instead.
                return new LanguageViewHolder(inflate3);
        }
    }

    /**
     * Throws if no context has been set yet, that is before onCreateViewHolder or setContext has run.
     */
    public final Context getContext2() {
        // All three modes return the stored context or throw the same uninitialized-property
        // exception.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                if (context != null) {
                    return context;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 1:
                Context context2 = this.context;
                if (context2 != null) {
                    return context2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                Context context3 = this.context;
                if (context3 != null) {
                    return context3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }

    /**
     * Lets a caller supply a context so getContext2 works before onCreateViewHolder runs; the next
     * onCreateViewHolder call replaces it with the parent's context.
     */
    public final void setContext(Context context) {
        switch (this.mode) {
            case 0:
                this.context = context;
                break;
            case 1:
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
    }

    /**
     * Mode 1: data holds the subscription callback and items the languages; the context stays
     * unset until onCreateViewHolder or setContext runs.
     */
    public ListAdapter(ArrayList<LanguageItem> arrayList, LangSubscriptionCallback langSubscriptionCallback) {
        super();
        this.mode = 1;
        this.items = arrayList;
        this.data = langSubscriptionCallback;
    }

    /**
     * Mode 2 stores its fields the same way, with a different callback type in data.
     */
    public ListAdapter(ArrayList<LanguageItem> arrayList, CallbackLambda callbackLambda) {
        super();
        this.mode = 2;
        this.items = arrayList;
        this.data = callbackLambda;
    }
}

/*
 * Holds one language row's views, the name and symbol texts and a check-mark image, found by id
 * once in the constructor so binding code can reach them directly.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerViewHolder;

public final class LanguageViewHolder extends RecyclerViewHolder {
    public final ImageView checkBox;

    public final TextView langName;

    public final TextView langSymbol;

    public LanguageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.langNameTv);
        // A missing id throws here while the holder is built, rather than later when the view is
        // first used.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.langName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.langSymbolTv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.langSymbol = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.checkBox);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkBox = (ImageView) findViewById3;
    }
}

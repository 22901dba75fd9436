/*
 * Two-kind callback whose four captured objects mean different things per kind. Kind 0 receives a
 * back-stack entry, sets the captured BooleanRef and adds the captured destination with the
 * captured Bundle to the controller's back stack with no extra entries. Any other kind receives a
 * number, stores it in the captured IntRef and sets the favourite label and icon to match.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtavo.office.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import functions.Consumer;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class FavouriteToggleLambda extends Lambda<Object> implements Consumer {
    /**
     * Selects the branch; serializable, view, context and iconView are cast per branch, so their
     * types must match the kind given.
     */
    public final int kind;
    public final Serializable serializable;
    public final Object view;
    public final Object context;
    public final Object iconView;

    public FavouriteToggleLambda(Serializable serializable, Object view, Object context, Object iconView, int kind) {
        super(1);
        this.kind = kind;
        this.serializable = serializable;
        this.view = view;
        this.context = context;
        this.iconView = iconView;
    }

    @Override
    public Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) object;
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ((BooleanRef) serializable).element = true;
                ((NavController) view).addToBackStack((NavDestination) context, (Bundle) iconView, navBackStackEntry, EmptyList.INSTANCE);
                return unit;
            }
            default: {
                int intValue = ((Number) object).intValue();
                ((IntRef) serializable).element = intValue;
                // Only the value 1 shows the remove text and remove icon; 0 or any other number
                // shows the add text and add icon. Either view may be null, and a null view is
                // left untouched.
                if (intValue == 1) {
                    TextView textView = (TextView) view;
                    if (textView != null) {
                        textView.setText(((Context) context).getResources().getString(R.string.remove_from_favourite));
                    }
                    ImageView imageView = (ImageView) iconView;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_bookmark_remove);
                    }
                } else {
                    TextView textView = (TextView) view;
                    if (textView != null) {
                        textView.setText(((Context) context).getResources().getString(R.string.add_to_favourite));
                    }
                    ImageView imageView = (ImageView) iconView;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_bookmark);
                    }
                }
                return unit;
            }
        }
    }
}

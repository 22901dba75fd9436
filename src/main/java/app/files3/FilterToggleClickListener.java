/*
 * Click listener for a pair of option labels in a filter sheet. The clicked option gets the
 * selected icon, its counterpart gets the unselected icon, and a shared ObjectRef holding a
 * Boolean is set to that option's value. Modes 0 and 2 store FALSE. Mode 1, mode 3 and any other
 * value store TRUE. Either TextView may be null, and then only the flag and the other view change.
 * The holder is shared by reference, so anything else holding the same ObjectRef sees the new
 * value at once.
 */
package app.files3;

import android.view.View;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FilterToggleClickListener implements View.OnClickListener{
    /**
     * viewSel gets the selected drawable on click and vieUnsel the unselected one.
     */
    public final TextView viewSel, vieUnsel;
    public final ObjectRef dsc;
    public final int mode;

    /**
     * Watch the argument order: the unselected view comes first and the selected view second, the
     * reverse of the field declaration.
     */
    public FilterToggleClickListener(TextView tvUnsel, TextView tvSel, ObjectRef dsc, int m){mode=m;vieUnsel=tvUnsel; viewSel=tvSel; this.dsc=dsc;}
    @Override
    public void onClick(View v) {
        // Example: mode 1 marks viewSel as selected and sets dsc to TRUE. Mode 0 does the same
        // icon swap but sets FALSE.
        switch (mode){
            case 0: asc(dsc, viewSel, vieUnsel); return;
            case 1: dsc(dsc, viewSel, vieUnsel); return;
            case 2: grid(dsc, viewSel, vieUnsel); return;
            default: _list(dsc, viewSel, vieUnsel);
        }
    }
    /**
     * All four helpers do the same icon swap and differ only in the Boolean they store.
     */
    private static void grid(ObjectRef dsc, TextView selView, TextView unselView){
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        if (unselView!=null) unselView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
        if (selView!=null) selView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
        dsc.element = Boolean.FALSE;
    }
    private static void _list(ObjectRef dsc, TextView selView, TextView unselView){
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        if (unselView!=null) unselView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
        if (selView!=null) selView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
        dsc.element = Boolean.TRUE;
    }
    private static void dsc(ObjectRef dsc, TextView selView, TextView unselView){
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        if (unselView!=null) unselView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
        if (selView!=null) selView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
        dsc.element = Boolean.TRUE;
    }
    private static void asc(ObjectRef dsc, TextView selView, TextView unselView){
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        if (unselView!=null) unselView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_un_select_filter, 0, 0, 0);
        if (selView!=null) selView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_filter, 0, 0, 0);
        dsc.element = Boolean.FALSE;
    }
}

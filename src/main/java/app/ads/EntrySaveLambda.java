/*
 * Callback that adds a back-stack entry to the controller together with the run of entries leading
 * up to it from a shared list. An IntRef shared across calls marks where the next run starts, so
 * calls must come in list order.
 */
package app.ads;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import functions.Consumer;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class EntrySaveLambda extends Lambda<Object> implements Consumer {
    public final BooleanRef changedRef;
    public final List entries;
    public final IntRef indexRef;
    public final NavController controller;
    public final Bundle args;

    public EntrySaveLambda(BooleanRef booleanRef, ArrayList arrayList, IntRef intRef, NavController navController, Bundle bundle) {
        super(1);
        this.changedRef = booleanRef;
        this.entries = arrayList;
        this.indexRef = intRef;
        this.controller = navController;
        this.args = bundle;
    }

    @Override // callback.Consumer
    public final Object invoke(Object obj) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        this.changedRef.element = true;
        List list = this.entries;
        // An entry found at index k takes the entries from the ref's index through k and moves the
        // ref to k+1; with the ref at 0 and the entry at 2 this yields items 0 to 2 and the ref
        // becomes 3. An entry not in the list yields an empty list and leaves the ref alone, and a
        // k+1 below the ref makes subList throw.
        int indexOf = list.indexOf(navBackStackEntry);
        List list2 = EmptyList.INSTANCE;
        if (indexOf != -1) {
            IntRef intRef = this.indexRef;
            list2 = list.subList(intRef.element, indexOf + 1);
            intRef.element = indexOf + 1;
        }
        List list3 = list2;
        NavDestination navDestination = navBackStackEntry.destination;
        NavController navController = this.controller;
        navController.addToBackStack(navDestination, this.args, navBackStackEntry, list3);
        return Unit.INSTANCE;
    }
}

/*
 * Callback run for one back-stack entry that sets two shared boolean refs and then asks the
 * captured controller to pop that entry, passing the stored flag and state queue through
 * unchanged.
 */
package app.ads;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import functions.Consumer;
import collections.EntryStateQueue;
import kotlin.Unit;

public final class EntryHandlerLambda extends Lambda<Object> implements Consumer {
    public final BooleanRef entryRef;
    public final BooleanRef flagRef;
    public final NavController controller;
    public final boolean flag;
    public final EntryStateQueue stateQueue;

    public EntryHandlerLambda(BooleanRef booleanRef, BooleanRef booleanRef2, NavController navController, boolean z, EntryStateQueue entryStateQueue) {
        super(1);
        this.entryRef = booleanRef;
        this.flagRef = booleanRef2;
        this.controller = navController;
        this.flag = z;
        this.stateQueue = entryStateQueue;
    }

    @Override // callback.Consumer
    public final Object invoke(Object obj) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        // Both refs are set before the pop, so the caller sees them true even if popBackStackEntry
        // throws.
        this.entryRef.element = true;
        this.flagRef.element = true;
        this.controller.popBackStackEntry(navBackStackEntry, this.flag, this.stateQueue);
        return Unit.INSTANCE;
    }
}

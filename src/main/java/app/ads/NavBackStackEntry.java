package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Shape of Navigation's NavBackStackEntry as the decompiled navigation code in app.ads uses it:
 * a destination with its arguments, made by entries.BackStackEntries.create.
 */
public final class NavBackStackEntry {
    public final Context context;
    public final NavDestination destination;
    private final Bundle arguments;
    public final Lifecycle.State hostLifecycleState;
    public final NavStoreOwner viewModelStoreProvider;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments,
            Lifecycle.State hostLifecycleState, NavStoreOwner viewModelStoreProvider) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
    }

    /** A copy, so a caller cannot change the entry's own arguments. */
    public Bundle getArguments() {
        return this.arguments == null ? null : new Bundle(this.arguments);
    }
}

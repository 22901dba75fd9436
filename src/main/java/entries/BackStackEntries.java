/*
 * A static factory builds a back stack entry from a context, destination, arguments, host
 * lifecycle state and view model store owner, passing each unchanged to the constructor.
 */
package entries;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.ads.NavBackStackEntry;
import app.ads.NavDestination;
import app.ads.NavStoreOwner;

/**
 * NavBackStackEntry.create as the decompiled AdResultHandler kind 0 calls it.
 */
public final class BackStackEntries {
    private BackStackEntries() {
    }

    public static NavBackStackEntry create(Context context, NavDestination destination, Bundle arguments,
            Lifecycle.State hostLifecycleState, NavStoreOwner viewModelStoreProvider) {
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider);
    }
}

package app.ads;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import collections.EntryStateQueue;

/**
 * Shape of Navigation's NavController internals as the decompiled navigation code in app.ads
 * uses them; nothing constructs it.
 */
public abstract class NavController {
    // saved back stack ids by destination id
    public Map<Integer, String> backStackMap;

    public abstract void popBackStackEntry(NavBackStackEntry entry, boolean saveState, EntryStateQueue savedState);

    public abstract void addToBackStack(NavDestination node, Bundle args, NavBackStackEntry entry, List restoredEntries);

    public abstract NavDestination getCurrentDestination();

    public abstract ScanErrorCollector getGraph();
}

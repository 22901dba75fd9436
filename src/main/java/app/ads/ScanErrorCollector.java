package app.ads;

/**
 * Shape of Navigation's NavGraph as the decompiled navigation code in app.ads uses it; nothing
 * constructs it.
 */
public abstract class ScanErrorCollector extends NavDestination {
    // the destination the graph starts at, which may itself be a graph
    public NavDestination startDestination;
}

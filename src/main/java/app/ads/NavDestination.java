package app.ads;

import android.os.Bundle;

/**
 * Shape of Navigation's NavDestination as the decompiled navigation code in app.ads uses it;
 * nothing constructs it.
 */
public abstract class NavDestination {
    // the slot of NavDestination's companion that R8 left; it is read and not used
    public static int KIND;
    public int id;
    public ScanErrorCollector parent;

    public abstract Bundle addInDefaultArgs(Bundle args);
}

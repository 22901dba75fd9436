package navfragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Shape of Navigation's FragmentNavigator internals as the decompiled AdResultHandler kind 1 uses
 * them; nothing constructs it.
 */
public abstract class FragmentNavigator {
    // (fragment tag, popped) pairs of the operations not yet run
    public ArrayList pendingOps;
    // makes the observer of a back stack entry's fragment view lifecycle
    public Function1 fragmentViewObserver;
}

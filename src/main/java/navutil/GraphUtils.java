package navutil;

import app.ads.NavDestination;
import app.ads.ScanErrorCollector;

/**
 * NavGraph.findStartDestination as the decompiled CallbackLambda kind 0 calls it.
 */
public final class GraphUtils {
    private GraphUtils() {
    }

    /** Follows start destinations through nested graphs down to the first plain destination. */
    public static NavDestination findDestination(ScanErrorCollector graph) {
        NavDestination node = graph.startDestination;
        while (node instanceof ScanErrorCollector) {
            node = ((ScanErrorCollector) node).startDestination;
        }
        return node;
    }
}

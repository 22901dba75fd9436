package app.ads;

import com.google.android.gms.internal.play_billing.p2_2;

import kotlin.jvm.internal.Lambda;
import functions.Consumer;

/**
 * Predicate that is true when a destination's id is not a key of backStackMap. Both kinds run the
 * same test.
 */
public final class DestinationFilterLambda extends Lambda<Object> implements Consumer {
    public final int kind;
    public final NavController controller;
    public final Boolean isOutsideStack(NavDestination navDestination) {
        switch (kind) {
            case 0:
                p2_2.g(navDestination, "destination");
                // Only the presence of the id as a key counts. The value mapped to it plays no
                // part.
                return !this.controller.backStackMap.containsKey(Integer.valueOf(navDestination.id));
            default:
                p2_2.g(navDestination, "destination");
                return !this.controller.backStackMap.containsKey(Integer.valueOf(navDestination.id));
        }
    }
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Boolean.valueOf(isOutsideStack((NavDestination) obj));
            default:
                return Boolean.valueOf(isOutsideStack((NavDestination) obj));
        }
    }
    public DestinationFilterLambda(NavController navController, int arg) {
        super(1);
        this.kind = arg;
this.controller = navController;
    }
}

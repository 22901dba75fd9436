/*
 * Predicate over navigation destinations that yields true when the controller's back-stack map has
 * no entry for the destination's id. Both kinds run the same check, so kind does not change the
 * result.
 */
package app.ads;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import functions.Consumer;

public final class DestinationFilterLambda extends Lambda<Object> implements Consumer {
    public final int kind;
    public final NavController controller;
    /**
     * The id is boxed as an Integer key; a destination with id 7 counts as outside the stack
     * unless backStackMap holds key 7.
     */
    public final Boolean isOutsideStack(NavDestination navDestination) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                return !this.controller.backStackMap.containsKey(Integer.valueOf(navDestination.id));
            default:
                Intrinsics.checkNotNullParameter(navDestination, "destination");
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

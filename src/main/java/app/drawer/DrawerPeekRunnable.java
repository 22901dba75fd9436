package app.drawer;


/**
 * The drawer peek that DrawerDragCallback posts after an edge touch (selector 7): the drawer on
 * the callback's edge slides out a little.
 */
public final class DrawerPeekRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DrawerPeekRunnable(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        DrawerDragCallback callback = (DrawerDragCallback) this.target;
        callback.drawerLayout.peekDrawer(callback.edgeGravity);
    }
}

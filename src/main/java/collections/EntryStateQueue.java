package collections;

/**
 * Shape of the saved back stack states (an ArrayDeque of NavBackStackEntryState) that the
 * decompiled EntryHandlerLambda hands on to NavController.popBackStackEntry; nothing constructs it.
 */
public abstract class EntryStateQueue {
}

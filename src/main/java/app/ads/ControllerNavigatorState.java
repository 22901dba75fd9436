package app.ads;

/**
 * Shape of NavController's navigator state as the decompiled navigation code in app.ads uses it;
 * nothing constructs it.
 */
public abstract class ControllerNavigatorState {
    public NavigationController controller;
}

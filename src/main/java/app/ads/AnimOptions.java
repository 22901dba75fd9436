package app.ads;

/**
 * Navigation's AnimBuilder as CallbackLambda kind 0 uses it: the enter and exit animations of a
 * navigation, -1 for none.
 */
public final class AnimOptions {
    public int enter = -1;
    public int exit = -1;
}

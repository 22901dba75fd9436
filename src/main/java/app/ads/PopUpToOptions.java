package app.ads;

/**
 * Navigation's PopUpToBuilder as CallbackLambda kind 0 uses it: whether the pop-up-to destination
 * is popped too.
 */
public final class PopUpToOptions {
    public boolean inclusive;
}

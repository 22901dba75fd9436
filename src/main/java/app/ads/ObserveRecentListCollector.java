package app.ads;

/**
 * Shape of Navigation's NavOptions.Builder as CallbackLambda kind 0 fills it; nothing constructs
 * it.
 */
public abstract class ObserveRecentListCollector {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}

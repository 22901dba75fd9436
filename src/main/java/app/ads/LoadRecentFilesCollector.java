package app.ads;

/**
 * Shape of Navigation's NavOptionsBuilder as CallbackLambda kind 0 fills it; nothing constructs it.
 */
public abstract class LoadRecentFilesCollector {
    public ObserveRecentListCollector options;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}

package app.ads;

/**
 * Shape of Navigation's NavViewModelStoreProvider as NavControllerViewModel implements it; no
 * method of it is called.
 */
public interface NavStoreOwner {
}

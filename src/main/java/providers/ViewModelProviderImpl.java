/*
 * Adds nothing to providers.ViewModelProvider; lookups by class and key store and create models
 * just as the parent does.
 */
package providers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Same as providers.ViewModelProvider.
 */
public final class ViewModelProviderImpl extends ViewModelProvider {
    public ViewModelProviderImpl(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}

/*
 * A subclass that adds no behaviour: its only constructor passes the store, factory and creation
 * extras unchanged to providers.ViewModelProvider.
 */
package lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import providers.ViewModelProvider;

/**
 * Same as providers.ViewModelProvider.
 */
public final class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}

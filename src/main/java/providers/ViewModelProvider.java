package providers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * androidx.lifecycle.ViewModelProvider with the (class, key) lookup the callers write: the model
 * stored under key, created by the factory on first use.
 */
public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public final <T extends ViewModel> T get(KClass<T> modelClass, String key) {
        return get(key, modelClass);
    }

    public final <T extends ViewModel> T getViewModel(KClass<T> modelClass, String key) {
        return get(key, modelClass);
    }
}

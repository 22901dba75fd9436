/*
 * Both static methods build a new AndroidViewModelFactory for the given application on every call,
 * with identical bodies; nothing is cached, and the private constructor stops instantiation.
 */
package factories;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

/**
 * The application's view model factory (ViewModelProvider.AndroidViewModelFactory).
 */
public final class FactoryProvider {
    private FactoryProvider() {
    }

    public static AndroidViewModelFactory getFactory(Application application) {
        return new AndroidViewModelFactory(application);
    }

    public static AndroidViewModelFactory androidViewModelFactory(Application application) {
        return new AndroidViewModelFactory(application);
    }
}

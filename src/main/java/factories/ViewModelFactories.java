/*
 * forApplication and defaultFactory each return a new AndroidViewModelFactory bound to the given
 * application; no factory is kept between calls, and no instance of this class can be made.
 */
package factories;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

/**
 * The application's view model factory (ViewModelProvider.AndroidViewModelFactory).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static AndroidViewModelFactory forApplication(Application application) {
        return new AndroidViewModelFactory(application);
    }

    public static AndroidViewModelFactory defaultFactory(Application application) {
        return new AndroidViewModelFactory(application);
    }
}

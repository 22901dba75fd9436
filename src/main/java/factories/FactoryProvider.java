package factories;

import android.app.Application;
import androidx.lifecycle.d1_2;

/**
 * The application's view model factory (ViewModelProvider.AndroidViewModelFactory).
 */
public final class FactoryProvider {
    private FactoryProvider() {
    }

    public static d1_2 getFactory(Application application) {
        return new d1_2(application);
    }

    public static d1_2 androidViewModelFactory(Application application) {
        return new d1_2(application);
    }
}

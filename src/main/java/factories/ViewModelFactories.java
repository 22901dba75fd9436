package factories;

import android.app.Application;
import androidx.lifecycle.d1_2;

/**
 * The application's view model factory (ViewModelProvider.AndroidViewModelFactory).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static d1_2 forApplication(Application application) {
        return new d1_2(application);
    }

    public static d1_2 defaultFactory(Application application) {
        return new d1_2(application);
    }
}

package androidx.lifecycle;

import android.app.Application;

/**
 * ViewModelProvider.AndroidViewModelFactory under its minified name: it creates view models, the
 * AndroidViewModel ones with the application.
 */
public class d1_2 extends ViewModelProvider.AndroidViewModelFactory {
    public d1_2(Application application) {
        super(application);
    }
}

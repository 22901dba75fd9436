/*
 * Zero-argument action tied to the Setting activity, with variant choosing one of two jobs.
 * Variant 0 clears recents through the BookmarkManager from setting.dialogHelper and shows a
 * confirmation toast. Any other variant gets a BookmarkManager from a ModelProvider built on the
 * activity's ViewModelStore, its default creation extras and an application-scoped factory, then
 * returns it.
 */
package app.handlers;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;
import com.evtavo.mine.activity.Setting;
import com.evtavo.office.R;
import androidx.lifecycle.viewmodel.CreationExtras;
import factories.ViewModelFactories;
import functions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ModelProvider;
import kotlin.reflect.KClass;
import util.ClassHandles;
import kotlin.jvm.internal.Lambda;
import app.files3.BookmarkManager;

public final class SettingsActionRunner extends Lambda<Object> implements ActionCallback {
    public final int variant;
    public final Setting setting;

    public SettingsActionRunner(Setting setting, int i) {
        // An arity of 0 for the Lambda base matches invoke taking no arguments.
        super(0);
        this.variant = i;
        this.setting = setting;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        int variant = this.variant;
        Setting setting = this.setting;
        switch (variant) {
            case 0:
                ((BookmarkManager) setting.dialogHelper.getValue()).clearRecents(setting);
                // The toast appears only after clearRecents has returned, so an exception there
                // means no confirmation is shown.
                Toast.makeText(setting, setting.getResources().getString(R.string.recent_are_cleared_toast), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                // The factory comes from the Application, and the store and creation extras come
                // from this activity. Each of the three is null-checked before the provider is
                // built.
                Application application = setting.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                AndroidViewModelFactory factory = ViewModelFactories.forApplication(application);
                ViewModelStore viewModelStore = setting.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = setting.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                ModelProvider provider = new ModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                KClass kClass = ClassHandles.of(BookmarkManager.class);
                String key = kClass.getQualifiedName();
                if (key != null) {
                    // The lookup key is a fixed prefix plus the qualified class name. For a class
                    // app.files3.BookmarkManager that gives
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.files3.BookmarkManager".
                    return (BookmarkManager) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
                }
                // A null qualified name, as local and anonymous classes have, ends in this
                // exception instead of a provider lookup.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
    }
}

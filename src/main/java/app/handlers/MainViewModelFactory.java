package app.handlers;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import app.files3.FileActionsViewModel;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.mine.activity.MainActivity;

import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import factories.FactoryProvider;

import functions.ActionCallback;

import providers.ViewModelProvider;

import kotlin.reflect.KClass;
import util.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * No-argument callback for MainActivity: type 0 runs openCreatedPdfList,
 * any other type creates the FileActionsViewModel.
 */
public final class MainViewModelFactory extends Lambda implements ActionCallback {

    public final int type;
    public final MainActivity activity;

    public MainViewModelFactory(MainActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                int i = MainActivity.START_INDEX;
                activity.openCreatedPdfList();
                return Unit.INSTANCE;
            }

            // Any type other than 0 returns the FileActionsViewModel from this activity's
            // ViewModelStore.
            default: {
                Application application = activity.getApplication();
                p2_2.f(application, "getApplication(...)");
                AndroidViewModelFactory factory = FactoryProvider.getFactory(application);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                p2_2.g(store, "store");
                p2_2.g(creationExtras, "defaultCreationExtras");
                ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, creationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(FileActionsViewModel.class);
                String qualifiedName = c_2.o(modelClass);
                // A null name from c_2.o means no key can be built, so the exception below is
                // thrown.
                if (qualifiedName != null) {
                    // The key is the fixed prefix plus the qualified class name, so every call on
                    // the same store asks for the same key.
                    return (FileActionsViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
        }
    }
}

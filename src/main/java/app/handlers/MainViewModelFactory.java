/*
 * A no-argument callback for MainActivity. Type 0 calls openCreatedPdfList and returns Unit. Any
 * other type returns the activity's FileActionsViewModel. That view model comes from a
 * ViewModelProvider built on the activity's ViewModelStore, a factory from FactoryProvider and the
 * activity's default creation extras. It is looked up under the default-key prefix joined to the
 * class's qualified name.
 */
package app.handlers;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import app.files3.FileActionsViewModel;

import com.evtavo.mine.activity.MainActivity;

import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import factories.FactoryProvider;

import functions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;
import providers.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * No-argument callback for MainActivity: type 0 runs openCreatedPdfList,
 * any other type creates the FileActionsViewModel.
 */
public final class MainViewModelFactory extends Lambda<Object> implements ActionCallback {

    public final int type;
    public final MainActivity activity;

    public MainViewModelFactory(MainActivity activity, int type) {
        // The 0 matches invoke taking no arguments.
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                activity.openCreatedPdfList();
                return Unit.INSTANCE;
            }

            default: {
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                AndroidViewModelFactory factory = FactoryProvider.getFactory(application);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                // A null store or null extras are rejected here, before the provider is built.
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
                ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, creationExtras);
                // The lookup goes through the Kotlin class object, which is also what supplies the
                // qualified name.
                KClass modelClass = Reflection.getOrCreateKotlinClass(FileActionsViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // A null name from getQualifiedName means no key can be built, so the exception
                // below is thrown.
                if (qualifiedName != null) {
                    // For this class the key is
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.files3.FileActionsViewModel".
                    return (FileActionsViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
        }
    }
}

/*
 * Runs one of three home-tab actions, chosen by type. Types 0 and 1 go through performAction. Type
 * 0 opens the file at the fragment's clickedPosition and starts another
 * HOME_FILE_CLICK_INTERSTITIAL lookup. Type 1 opens FileList for created PDFs when the static
 * storage flag is set, and otherwise shows a toast. Any other type resolves the
 * FileActionsViewModel from the activity's ViewModelStore and returns it instead of Unit.
 */
package app.files2;

import ads.AdConfigs;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.office.R;

import ads.appopen.ContextAdLambda;
import ads.AdActionType;
import app.files3.FileActionsViewModel;
import app.filelist.FileAdapter;
import functions.ActionCallback;
import jvminternal.ClassReflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import factories.FactoryProvider;
import lifecycle.ModelProvider;

public final class HomeActionRunnable extends Lambda<Object> implements ActionCallback {
    public final int type;
    public final HomeFragment fragment;

    public HomeActionRunnable(HomeFragment homeFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = homeFragment;
    }

    public final void performAction() {
        int type = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                // clickedPosition is the value FileListenerAdapter.onClickItem stored before
                // starting the ad lookup, so that call must come first.
                FileAdapter fileAdapter = homeFragment.fileAdapter;
                if (fileAdapter != null) {
                    fileAdapter.openFileOrSubscribe(homeFragment.clickedPosition);
                }
                // getContext is null once the fragment is detached. In that case the file may
                // still open, but the second lookup is skipped.
                Context applicationContext = homeFragment.getContext();
                if (applicationContext != null) {
                    AdConfigs.lookUp(AdActionType.HOME_FILE_CLICK_INTERSTITIAL, new ContextAdLambda(applicationContext, 0));
                }
                return;
            default:
                // The flag is static and shared. RecentClickListener sets it to false whenever it
                // shows the permission dialog, which turns this branch into the toast.
                if (HomeFragment.storagePermissionGranted) {
                    homeFragment.startActivity(new Intent(homeFragment.requireContext(), FileList.class).putExtra("type", "Created Pdf"));
                } else {
                    String string = homeFragment.getResources().getString(R.string.storage_permission_require);
                    // Throws if getString returns null, so a missing resource text fails here
                    // rather than in the toast.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(homeFragment.requireContext(), string, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                // Builds the activity-scoped FileActionsViewModel
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                Application application = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                AndroidViewModelFactory factory = FactoryProvider.androidViewModelFactory(application);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // Both checks throw if the activity returns a null store or null extras, before
                // any provider is built.
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                ModelProvider provider = new ModelProvider(store, factory, extras);
                KClass modelClass = ClassReflection.getKotlinClass(FileActionsViewModel.class);
                String canonicalName = modelClass.getQualifiedName();
                // getQualifiedName is null only for local or anonymous classes, so for this named
                // class the throw is not reached.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                // The key uses the same prefix-plus-class-name format as androidx's default
                // ViewModel key.
                return (FileActionsViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        }
    }
}

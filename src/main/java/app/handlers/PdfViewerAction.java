/*
 * No-argument actions for the PDF viewer, with mode choosing what runs. Mode 0 opens MainActivity,
 * mode 1 calls the viewer's goBack, and any other mode fetches the BookmarkManager view model from
 * the viewer's ViewModelStore, creating it with the application's default factory if it is not
 * there yet. The first two modes return Unit; the last returns the view model itself, so only
 * callers of that mode use the result.
 */
package app.handlers;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;
import app.files3.BookmarkManager;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.PdfViewer;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import functions.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import providers.ViewModelProviderImpl;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import factories.ViewModelFactories;

public final class PdfViewerAction extends Lambda<Object> implements ActionCallback {
    public final int mode;
    public final PdfViewer viewer;

    public PdfViewerAction(PdfViewer pdfViewer, int i) {
        super(0);
        this.mode = i;
        this.viewer = pdfViewer;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PdfViewer pdfViewer = this.viewer;
        int i = this.mode;
        switch (i) {
            case 0:
                // Tests mode again, so mode 0 starts MainActivity here; the viewer is not finished
                // by this code.
                switch (i) {
                    case 0:
                        pdfViewer.startActivity(new Intent(pdfViewer, (Class<?>) MainActivity.class));
                        break;
                    default:
                        pdfViewer.goBack();
                        break;
                }
                return unit;
            case 1:
                // With mode 1 the inner switch reaches its default arm, so this mode calls goBack.
                switch (i) {
                    case 0:
                        pdfViewer.startActivity(new Intent(pdfViewer, (Class<?>) MainActivity.class));
                        break;
                    default:
                        pdfViewer.goBack();
                        break;
                }
                return unit;
            default:
                Application application = pdfViewer.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The default AndroidViewModelFactory for the application, which can build view
                // models whose constructor takes an Application.
                AndroidViewModelFactory factory = ViewModelFactories.defaultFactory(application);
                ViewModelStore store = pdfViewer.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = pdfViewer.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
                // Built on the viewer's own store, so repeated calls return the same
                // BookmarkManager for as long as that store lives.
                ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, defaultViewModelCreationExtras);
                KClass clazz = Reflection.getOrCreateKotlinClass(BookmarkManager.class);
                String qualifiedName = clazz.getQualifiedName();
                // getQualifiedName is null for local and anonymous classes, which leaves no name
                // to build the storage key from.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                // The key has the same form ViewModelProvider.get uses when no key is given, so
                // other default lookups of BookmarkManager on this store share this instance.
                return provider.getViewModel(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
    }
}

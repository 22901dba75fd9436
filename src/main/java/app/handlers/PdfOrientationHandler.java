/*
 * Callbacks for the PDF viewer screen, with mode choosing the role. Modes 0 and 1 take a Boolean,
 * ignore it, and switch the layout to match the activity's requested orientation. Landscape shows
 * the horizontal layout, hides the top bar and sets full screen; any other orientation does the
 * reverse, and isHorizontalView records which layout is showing. Any other mode takes the opened
 * file entry, stores its path and title on the viewer, checks its bookmark state and launches
 * PagePositionLoader on the background dispatcher in the viewer's lifecycle scope.
 */
package app.handlers;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import app.ads.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import scopes.CoroutineScopes;
import com.evtavo.mine.activity.PdfViewer;
import dispatch.Dispatchers;
import kotlin.Unit;
import functions.Consumer;
import com.evtavo.mine.database.entity.EFilesList;
import scoping.LifecycleScopes;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class PdfOrientationHandler extends Lambda<Object> implements Consumer {
    /**
     * Values 0 and 1 select the orientation path and behave the same; any other value selects the
     * file-open path in invoke.
     */
    public final int mode;
    public final PdfViewer viewer;

    public PdfOrientationHandler(final PdfViewer activity, final int mode) {
        super(1);
        this.mode = mode;
        this.viewer = activity;
    }

    /**
     * The Boolean argument is not read. The layout depends only on getRequestedOrientation, so
     * calling this after setRequestedOrientation applies the new state. Both arms of the switch
     * perform the same steps.
     */
    public final void applyOrientation(boolean z10) {
        int mode = this.mode;
        PdfViewer viewer = this.viewer;
        switch (mode) {
            case 0:
                // In landscape, the horizontal layout is shown, the top bar is hidden and the
                // window goes full screen. Any other requested
                // orientation, including unspecified, restores the normal layout.
                if (viewer.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding = viewer.binding;
                    // If binding has not been set, the call below throws
                    // UninitializedPropertyAccessException naming "binding", instead of failing
                    // with a NullPointerException later.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, because the call above always throws; it only ends this
                        // path.
                        throw null;
                    }
                    binding.nothorizontalLayout.setVisibility(View.GONE);
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding2 = viewer.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.horizontalLayout.setVisibility(View.VISIBLE);
                    // Set together with the visibility changes, so after this call the flag
                    // matches the layout that is visible.
                    viewer.isHorizontalView = true;
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding3 = viewer.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.topBarLayout.setVisibility(View.GONE);
                    // Full screen hides the status bar while the horizontal layout is shown. The
                    // other branch clears the same flag, so moving between orientations undoes it.
                    viewer.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    return;
                }
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding4 = viewer.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE value (0) takes the branch above.
                // Portrait, reverse landscape, sensor-based values and unspecified (-1) all
                // restore the normal layout here.
                binding4.nothorizontalLayout.setVisibility(View.VISIBLE);
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding5 = viewer.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.horizontalLayout.setVisibility(View.GONE);
                viewer.isHorizontalView = false;
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding6 = viewer.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.topBarLayout.setVisibility(View.VISIBLE);
                viewer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return;
            default:
                // Repeats the steps of mode 0 unchanged.
                if (viewer.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding7 = viewer.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.nothorizontalLayout.setVisibility(View.GONE);
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding8 = viewer.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.horizontalLayout.setVisibility(View.VISIBLE);
                    viewer.isHorizontalView = true;
                    com.evtavo.office.databinding.ActivityPdfViewerBinding binding9 = viewer.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.topBarLayout.setVisibility(View.GONE);
                    viewer.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    return;
                }
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding10 = viewer.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.nothorizontalLayout.setVisibility(View.VISIBLE);
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding11 = viewer.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.horizontalLayout.setVisibility(View.GONE);
                viewer.isHorizontalView = false;
                com.evtavo.office.databinding.ActivityPdfViewerBinding binding12 = viewer.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.topBarLayout.setVisibility(View.VISIBLE);
                viewer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                return;
        }
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The Boolean is unboxed, so a null argument throws NullPointerException even
                // though applyOrientation ignores the value.
                applyOrientation(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                applyOrientation(((Boolean) obj).booleanValue());
                return unit;
            default:
                EFilesList fileItem = (EFilesList) obj;
                Intrinsics.checkNotNullParameter(fileItem, "file");
                PdfViewer viewer = this.viewer;
                // Set first, because the bookmark check on the next line is passed
                // viewer.filePath.
                viewer.filePath = fileItem.path;
                // A mutable boolean holder handed to the callback, so code inside the callback can
                // change a value that is visible outside it.
                BooleanRef booleanRef = new BooleanRef();
                // checkBookmark is static; the view model is still fetched first
                viewer.getViewModel().checkBookmark(viewer, viewer.filePath, new CallbackLambda(5, viewer, booleanRef));
                // String.valueOf turns a null title into the text "null" instead of throwing.
                viewer.fileTitle = String.valueOf(fileItem.title);
                // The stored page is read in the background; the loader then opens the document
                // there on the main thread.
                CoroutineScopes.launch(LifecycleScopes.lifecycleScope(viewer), Dispatchers.background, new PagePositionLoader(viewer, null), 2);
                return unit;
        }
    }
}

/*
 * Handles taps on the PDF viewer's options sheet, where the action code chooses one of seven
 * operations: share, print, go-to-page dialog, orientation flip, continuous-scroll toggle,
 * alternate-view toggle, or opening the thumbnails screen. Most branches check the viewer and the
 * sheet, act on PdfViewer and the shared AppState flags, then dismiss the sheet; the go-to-page
 * branch dismisses the sheet first and opens its own dialog. The rotate and alternate-view
 * branches first store the current page, one-based, in AppState.savedPage.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.c1_2;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.mine.activity.Thumbnails;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityPdfViewerBinding;

import app.rename.AppState;
import app.rename.AppUtilsKt;
import dispatch.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import scopes.CoroutineScopes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PdfMenuClickListener implements View.OnClickListener{

    public final int action;
    public final PdfViewer viewer;
    public final BottomSheetDialog dialog;



    /**
     * The two-argument form fixes the action at 2, the go-to-page dialog.
     */
    public PdfMenuClickListener(BottomSheetDialog bottomSheetDialog, PdfViewer pdfViewer) {
        this.action = 2;
        this.dialog = bottomSheetDialog;
        this.viewer = pdfViewer;
    }


    public PdfMenuClickListener(PdfViewer pdfViewer, BottomSheetDialog bottomSheetDialog, int action) {
        this.viewer = pdfViewer;
        this.dialog = bottomSheetDialog;
        this.action = action;
    }


    @Override
    public void onClick(View view) {

        switch (action){


            case 0:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                // Shares the viewer's current file path before closing the sheet.
                AppUtilsKt.shareFile(viewer, viewer.filePath);
                dialog.dismiss();
                return;
            }


            case 1:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                try {
                    // Printing is refused with a toast while the document is still loading; any
                    // exception from printDocument shows a different toast, and the sheet closes
                    // in either case.
                    if (!viewer.isLoading) {
                        viewer.printDocument();
                    } else {
                        Toast.makeText(viewer, viewer.getResources().getString(R.string.print_not_allow), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    Toast.makeText(viewer, viewer.getResources().getString(R.string.pdf_not_allow), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            }

            case 2:{
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                dialog.dismiss();
                Dialog dialog2 = new Dialog(viewer, R.style.DialogStyle);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.gotopage);
                if (dialog2.getWindow() != null) {
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // Colour 0 is fully transparent, so only the layout itself draws a
                        // background.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                dialog2.show();

                EditText editText = (EditText) dialog2.findViewById(R.id.page_number);
                Intrinsics.checkNotNull((Object)editText);
                // Focus is requested before the keyboard is shown, so typed input goes to the page
                // field.
                editText.requestFocus();
                Object systemService = editText.getContext().getSystemService("input_method");
                Intrinsics.checkNotNull(systemService);
                ((InputMethodManager) systemService).toggleSoftInput(2, 1);

                ((TextView) dialog2.findViewById(R.id.cancel)).setOnClickListener(new GoToPageClickListener(viewer, editText, dialog2, 3));
                ((TextView) dialog2.findViewById(R.id.done)).setOnClickListener(new GoToPageClickListener(editText, viewer, dialog2, 4));
                return;
            }

            case 3:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                ActivityPdfViewerBinding activityPdfViewerBinding = viewer.binding;
                if (activityPdfViewerBinding != null) {
                    // One is added to the current page index, so index 4 is stored as page 5.
                    AppState.savedPage = activityPdfViewerBinding.pdf.getCurrentPage() + 1;
                    // A false flag requests portrait and a true flag requests landscape.
                    // The flag is flipped only after the request.
                    viewer.setRequestedOrientation(AppState.isPortrait ^ true ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    AppState.isPortrait = !AppState.isPortrait;
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 4:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                // Flips continuous scrolling; when it turns off, auto spacing is switched on
                // before the reload.
                boolean toggled = !AppState.isContinuousScroll;
                AppState.isContinuousScroll = toggled;
                if (!toggled) {
                    viewer.autoSpacing = true;
                }
                // Reloads with the stored password and current view flag so the new scroll mode
                // takes effect.
                viewer.loadDocument(viewer.password, AppState.alternateView);
                dialog.dismiss();
                return;
            }


            case 5:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                // The view flag is flipped first so the reload below uses the new value.
                AppState.alternateView = !AppState.alternateView;
                ActivityPdfViewerBinding activityPdfViewerBinding2 = viewer.binding;
                if (activityPdfViewerBinding2 != null) {
                    AppState.savedPage = activityPdfViewerBinding2.pdf.getCurrentPage() + 1;
                    viewer.loadDocument(viewer.password, AppState.alternateView);
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            default:{
                Intrinsics.checkNotNullParameter(viewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                // Thumbnail rendering starts only when none are cached; the job is stored on the
                // viewer, and the Thumbnails screen opens without waiting for it.
                if (AppState.thumbnails.isEmpty()) {
                    viewer.renderJob = CoroutineScopes.launch(c1_2.a(Dispatchers.b), null, new ThumbnailLoader(viewer, null), 3);
                }
                dialog.dismiss();
                viewer.startActivity(new Intent(viewer, Thumbnails.class));
                return;
            }
        }
    }
}

/*
 * Handles the PDF viewer's toolbar and menu clicks, the mode given at construction picking one
 * action. Most actions run only once pdfViewer.isLoaded is true, and otherwise show a please-wait
 * toast. Several modes share an action: 0 and 7 go back, 5, 8 and 10 reload in the other view, 9
 * and 11 rotate, 12 and 13 open the bottom sheet, and 14 and the default share the file. State is
 * shared with the viewer's fields and with the static AppState values alternateView, savedPage,
 * isPortrait and currentFile.
 */
package app.handlers;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.files3.BookmarkManager;
import com.evtavo.mine.database.entity.EFilesList;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityPdfViewerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick, from 0 to 14; any other value shares the file like 14.
     */
    public final int mode;
    public final PdfViewer viewer;

    public PdfViewerClickListener(PdfViewer pdfViewer, int i) {
        this.mode = i;
        this.viewer = pdfViewer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PdfViewer pdfViewer = this.viewer;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                // Modes 0 and 7 go back with no loading check, so they act at any time.
                pdfViewer.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                // Taps before loading finishes only show a toast, leaving isHorizontalView
                // unchanged.
                if (pdfViewer.isLoaded) {
                    // The flag is flipped first and the branch below reads the new value: from
                    // false it becomes true, and the bar is hidden.
                    pdfViewer.isHorizontalView = !pdfViewer.isHorizontalView;
                    ActivityPdfViewerBinding activityPdfViewerBinding = pdfViewer.binding;
                    if (activityPdfViewerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (pdfViewer.isHorizontalView) {
                        // View.GONE hides the top bar and FLAG_FULLSCREEN hides the status
                        // bar. The else branch restores both, so the two always change together.
                        activityPdfViewerBinding.topBarLayout.setVisibility(View.GONE);
                        pdfViewer.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        activityPdfViewerBinding.topBarLayout.setVisibility(View.VISIBLE);
                        pdfViewer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                // Mode 2 runs the same toggle as mode 1 but without the isLoaded check, so it also
                // acts while the document is loading.
                pdfViewer.isHorizontalView = !pdfViewer.isHorizontalView;
                ActivityPdfViewerBinding activityPdfViewerBinding2 = pdfViewer.binding;
                if (activityPdfViewerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (pdfViewer.isHorizontalView) {
                    activityPdfViewerBinding2.topBarLayout.setVisibility(View.GONE);
                    pdfViewer.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    activityPdfViewerBinding2.topBarLayout.setVisibility(View.VISIBLE);
                    pdfViewer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (!pdfViewer.isLoaded) {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                } else {
                    try {
                        // While isLoading is set, printing is refused with print_not_allow;
                        // otherwise printDocument runs. Any Exception thrown inside the try
                        // becomes a pdf_not_allow toast instead of leaving onClick.
                        if (pdfViewer.isLoading) {
                            Toast.makeText(pdfViewer, pdfViewer.getResources().getString(R.string.print_not_allow), Toast.LENGTH_SHORT).show();
                        } else {
                            pdfViewer.printDocument();
                        }
                    } catch (Exception unused) {
                        Toast.makeText(pdfViewer, pdfViewer.getResources().getString(R.string.pdf_not_allow), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    final Dialog dialog = new Dialog(pdfViewer, R.style.DialogStyle);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and a ColorDrawable of 0 is fully
                    // transparent, so only the gotopage layout itself is drawn.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.gotopage);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    dialog.show();
                    // findViewById on the dialog finds the field because setContentView ran above.
                    // checkNotNull throws if the layout lacks it.
                    final EditText editText = (EditText) dialog.findViewById(R.id.page_number);
                    Intrinsics.checkNotNull(editText);
                    // The field takes focus first, so the keyboard opened by toggleSoftInput with
                    // SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1) types into it.
                    editText.requestFocus();
                    Object systemService = editText.getContext().getSystemService("input_method");
                    Intrinsics.checkNotNull(systemService);
                    ((InputMethodManager) systemService).toggleSoftInput(2, 1);
                    TextView textView = (TextView) dialog.findViewById(R.id.cancel);
                    // Cancel uses GoToPageClickListener mode 0 and done uses mode 1, both sharing
                    // this dialog and field, so the dialog's own buttons decide when it closes.
                    textView.setOnClickListener(new GoToPageClickListener(pdfViewer, editText, dialog, 0));
                    ((TextView) dialog.findViewById(R.id.done)).setOnClickListener(new GoToPageClickListener(editText, pdfViewer, dialog, 1));
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Flips the shared view setting, records the current page as a one-based
                    // number (index 3 is stored as 4), and reloads the document with the same
                    // password in the new view.
                    AppState.alternateView = !AppState.alternateView;
                    ActivityPdfViewerBinding activityPdfViewerBinding3 = pdfViewer.binding;
                    if (activityPdfViewerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // savedPage is taken before loadDocument runs, while the view still shows the
                    // old position.
                    AppState.savedPage = activityPdfViewerBinding3.pdf.getCurrentPage() + 1;
                    pdfViewer.loadDocument(pdfViewer.password, AppState.alternateView);
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                EFilesList fileItem = AppState.currentFile;
                // With no current file the click does nothing.
                if (fileItem != null) {
                    // A file marked favourite is removed and the icon switches to ic_bookmark;
                    // otherwise it is added and the icon switches to ic_bookmark_remove. The
                    // favourite field itself is not changed in this method.
                    if (fileItem.favourite) {
                        pdfViewer.getViewModel().getClass();
                        BookmarkManager.removeBookmark(pdfViewer, fileItem);
                        ActivityPdfViewerBinding activityPdfViewerBinding4 = pdfViewer.binding;
                        if (activityPdfViewerBinding4 != null) {
                            activityPdfViewerBinding4.favouriteBtn.setImageResource(R.drawable.ic_bookmark);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    pdfViewer.getViewModel().getClass();
                    BookmarkManager.addBookmark(pdfViewer, fileItem);
                    ActivityPdfViewerBinding activityPdfViewerBinding5 = pdfViewer.binding;
                    if (activityPdfViewerBinding5 != null) {
                        activityPdfViewerBinding5.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                pdfViewer.onBackPressed();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Mode 8 repeats mode 5: toggle alternateView, store the one-based page,
                    // reload.
                    AppState.alternateView = !AppState.alternateView;
                    ActivityPdfViewerBinding activityPdfViewerBinding6 = pdfViewer.binding;
                    if (activityPdfViewerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppState.savedPage = activityPdfViewerBinding6.pdf.getCurrentPage() + 1;
                    pdfViewer.loadDocument(pdfViewer.password, AppState.alternateView);
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 9:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    boolean z = AppState.appFlag;
                    ActivityPdfViewerBinding activityPdfViewerBinding7 = pdfViewer.binding;
                    if (activityPdfViewerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The page is saved before the orientation request, since
                    // setRequestedOrientation can recreate the activity.
                    AppState.savedPage = activityPdfViewerBinding7.pdf.getCurrentPage() + 1;
                    // Requests portrait when isPortrait is false and landscape when it is true,
                    // then flips the flag. Starting from false, the screen goes portrait and
                    // isPortrait becomes true.
                    pdfViewer.setRequestedOrientation(!AppState.isPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    AppState.isPortrait = true ^ AppState.isPortrait;
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Mode 10 is a third copy of the reload in the other view.
                    AppState.alternateView = !AppState.alternateView;
                    ActivityPdfViewerBinding activityPdfViewerBinding8 = pdfViewer.binding;
                    if (activityPdfViewerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppState.savedPage = activityPdfViewerBinding8.pdf.getCurrentPage() + 1;
                    pdfViewer.loadDocument(pdfViewer.password, AppState.alternateView);
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    boolean z2 = AppState.appFlag;
                    ActivityPdfViewerBinding activityPdfViewerBinding9 = pdfViewer.binding;
                    if (activityPdfViewerBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Mode 11 repeats mode 9: save the one-based page, request the other
                    // orientation, flip isPortrait.
                    AppState.savedPage = activityPdfViewerBinding9.pdf.getCurrentPage() + 1;
                    pdfViewer.setRequestedOrientation(!AppState.isPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    AppState.isPortrait = true ^ AppState.isPortrait;
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Modes 12 and 13 both open the viewer's bottom sheet once the document is
                    // loaded.
                    pdfViewer.showBottomSheet();
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    pdfViewer.showBottomSheet();
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            case 14:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Shares the file at pdfViewer.filePath through AppUtilsKt.shareFile.
                    AppUtilsKt.shareFile(pdfViewer, pdfViewer.filePath);
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                if (pdfViewer.isLoaded) {
                    // Same share action as mode 14.
                    AppUtilsKt.shareFile(pdfViewer, pdfViewer.filePath);
                } else {
                    AppUtilsKt.showToast(pdfViewer, "Loading please wait");
                }
                return;
        }
    }
}

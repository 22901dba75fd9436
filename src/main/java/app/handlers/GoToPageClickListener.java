/*
 * Handles the buttons of two small dialogs over the PDF viewer: a go-to-page dialog and a password
 * dialog. The mode picks the branch: 0 and 3 close the dialog after hiding the keyboard, 1 and the
 * default check the typed page and jump to it, and 2 reloads the document with the typed password.
 * A dialog stays open while its input is rejected, so the user can correct the entry.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityPdfViewerBinding;
import app.rename.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GoToPageClickListener implements View.OnClickListener {
    /**
     * PdfViewerClickListener passes 0 for the cancel button and 1 for the done button.
     */
    public final int mode;
    public final EditText pageInput;
    public final PdfViewer viewer;
    public final Dialog dialog;

    /**
     * Takes the text field first; the constructor at the end takes the viewer first, and both fill
     * the same four fields.
     */
    public GoToPageClickListener(EditText editText, PdfViewer pdfViewer, Dialog dialog, int i) {
        this.mode = i;
        this.pageInput = editText;
        this.viewer = pdfViewer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EditText editText = this.pageInput;
        Dialog dialog = this.dialog;
        PdfViewer pdfViewer = this.viewer;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNull(editText);
                // Cancel hides the keyboard from the page field, then dismisses the dialog without
                // reading the input.
                pdfViewer.hideKeyboard(editText);
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Empty input shows enter_page_number_first and returns with the dialog still
                // open.
                if (editText.getText().toString().length() <= 0) {
                    Toast.makeText(pdfViewer, pdfViewer.getResources().getString(R.string.enter_page_number_first), Toast.LENGTH_SHORT).show();
                } else {
                    // A number too long for an int is past any page count.
                    Integer typed = StringsKt.toIntOrNull(editText.getText().toString());
                    int i5 = typed != null ? typed : Integer.MAX_VALUE;
                    ActivityPdfViewerBinding activityPdfViewerBinding = pdfViewer.binding;
                    if (activityPdfViewerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Rejects pages above the count and page 0. With 10 pages, typing 12 or 0
                    // shows the range message. Typing 99999999999 gives MAX_VALUE, so the first
                    // test is true and the short-circuit skips parseInt, which would throw on it.
                    if (i5 > activityPdfViewerBinding.pdf.getPageCount() || Integer.parseInt(editText.getText().toString()) == 0) {
                        String string = pdfViewer.getResources().getString(R.string.not_in_range);
                        ActivityPdfViewerBinding activityPdfViewerBinding2 = pdfViewer.binding;
                        if (activityPdfViewerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The count is appended directly to the resource text, so for 10 pages the
                        // toast ends in 10.
                        Toast.makeText(pdfViewer, string + activityPdfViewerBinding2.pdf.getPageCount(), Toast.LENGTH_SHORT).show();
                    } else {
                        // This parse cannot fail here, because the range test already got a
                        // non-null int from the same text.
                        int i6 = Integer.parseInt(editText.getText().toString());
                        ActivityPdfViewerBinding activityPdfViewerBinding3 = pdfViewer.binding;
                        if (activityPdfViewerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Entries count from 1, while jumpTo receives one less: typing 5 passes 4.
                        // The dialog closes only after a valid jump.
                        activityPdfViewerBinding3.pdf.jumpTo(i6 - 1);
                        pdfViewer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The typed text is stored on the viewer before the empty check, so an empty entry
                // still replaces the previous password.
                pdfViewer.password = editText.getText().toString();
                if (pdfViewer.password.length() == 0) {
                    Toast.makeText(pdfViewer, "", Toast.LENGTH_SHORT).show();
                } else {
                    // The reload uses the stored password together with the current
                    // AppState.alternateView setting. The dialog closes only when the password is
                    // non-empty.
                    pdfViewer.loadDocument(pdfViewer.password, AppState.alternateView);
                    dialog.dismiss();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Mode 3 repeats mode 0: hide the keyboard, then dismiss.
                Intrinsics.checkNotNull(editText);
                pdfViewer.hideKeyboard(editText);
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(pdfViewer, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The default branch repeats mode 1 step for step: the empty check, the range
                // check, then jumpTo with the typed number minus one, so 5 becomes 4.
                if (editText.getText().toString().length() <= 0) {
                    Toast.makeText(pdfViewer, pdfViewer.getResources().getString(R.string.enter_page_number_first), Toast.LENGTH_SHORT).show();
                } else {
                    // A number too long for an int is past any page count.
                    Integer typed2 = StringsKt.toIntOrNull(editText.getText().toString());
                    int i9 = typed2 != null ? typed2 : Integer.MAX_VALUE;
                    ActivityPdfViewerBinding activityPdfViewerBinding4 = pdfViewer.binding;
                    if (activityPdfViewerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (i9 > activityPdfViewerBinding4.pdf.getPageCount() || Integer.parseInt(editText.getText().toString()) == 0) {
                        String string2 = pdfViewer.getResources().getString(R.string.not_in_range);
                        ActivityPdfViewerBinding activityPdfViewerBinding5 = pdfViewer.binding;
                        if (activityPdfViewerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Toast.makeText(pdfViewer, string2 + activityPdfViewerBinding5.pdf.getPageCount(), Toast.LENGTH_SHORT).show();
                    } else {
                        int i10 = Integer.parseInt(editText.getText().toString());
                        ActivityPdfViewerBinding activityPdfViewerBinding6 = pdfViewer.binding;
                        if (activityPdfViewerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPdfViewerBinding6.pdf.jumpTo(i10 - 1);
                        pdfViewer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Same as the first constructor, with the viewer and text field in swapped order;
     * PdfViewerClickListener uses this one for the cancel button.
     */
    public GoToPageClickListener(PdfViewer pdfViewer, EditText editText, Dialog dialog, int i) {
        this.mode = i;
        this.viewer = pdfViewer;
        this.pageInput = editText;
        this.dialog = dialog;
    }
}

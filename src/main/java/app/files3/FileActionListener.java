/*
 * Handles clicks on the options of a file's bottom sheet, choosing the behaviour from the action
 * code fixed at construction. Every branch null-checks the dialog, context and file, dismisses the
 * sheet, then acts. Codes 0 and 3 pass the file to handleFileAction with the PRIMARY or SECONDARY
 * menu source, and 1 and 4 pass its path to handleFilePath. Code 2 and any other code try to pin a
 * home-screen shortcut that reopens the file.
 */
package app.files3;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.R;
import com.evtavo.office.officereader.AppActivity;

import com.evtavo.mine.database.entity.EFilesList;
import app.rename.AppUtilsKt;
import app.shortcut.ShortcutHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final Context context;
    /**
     * Its path, extension and title feed the shortcut, while the whole entity goes to
     * handleFileAction.
     */
    public final EFilesList file;
    public final int action;

    public FileActionListener(BottomSheetDialog bottomSheetDialog, Context context, EFilesList file, int action) {
        this.action = action;
        dialog = bottomSheetDialog;
        this.context = context;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        BottomSheetDialog dialog = this.dialog;
        Context context = this.context;
        EFilesList file = this.file;
        // Codes above 4 or below 0 fall into default, which repeats the shortcut branch of code 2;
        // the two differ only in reading strings through getResources.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                // Dismissing first means the sheet is already closed if the following call throws.
                dialog.dismiss();
                AppUtilsKt.handleFileAction(context, file, MenuSource.PRIMARY);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                dialog.dismiss();
                // Only the stored path is passed on; codes 1 and 4 behave identically.
                AppUtilsKt.handleFilePath(context, file.path);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                dialog.dismiss();
                // When the launcher cannot pin shortcuts, only the launcher_not_support toast is
                // shown and nothing is built.
                boolean supported = ShortcutHelper.isPinShortcutSupported(context);
                if (supported) {
                    String extension = file.extension;
                    String path = file.path;
                    IconCompat icon;
                    // A Java switch on a String calls hashCode, so a null extension throws
                    // NullPointerException here. The match is case-sensitive, so "PDF" or "DOCX"
                    // fall to the default.
                    switch (extension) {
                        case "txt":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_txt_file);
                            break;
                        case "ppt":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_ppt_file);
                            break;
                        case "xls":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_xls_file);
                            break;
                        case "doc":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_doc_file);
                            break;
                        case "docx":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_doc_file);
                            break;
                        case "xlsx":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_xls_file);
                            break;
                        case "pptx":
                            icon = IconCompat.createWithResource(context, R.drawable.ic_ppt_file);
                            break;
                        // Any extension not listed, "pdf" included, gets the PDF icon; "csv", for
                        // example, would show ic_pdf_file.
                        default:
                            icon = IconCompat.createWithResource(context, R.drawable.ic_pdf_file);
                            break;
                    }
                    // Only an exact "pdf" opens PdfViewer, with the path under "path"; everything
                    // else opens AppActivity with "filePath" plus "title". Both carry
                    // from=shortcut and the MAIN action, because shortcut intents must have an
                    // action set.
                    Intent intent = Intrinsics.areEqual(extension, "pdf") ? new Intent(context, PdfViewer.class)
                            .putExtra("path", path)
                            .putExtra("from", "shortcut")
                            .setAction("android.intent.action.MAIN") : new Intent()
                            .setClass(context, AppActivity.class)
                            .putExtra("from", "shortcut")
                            .putExtra("filePath", path)
                            .setAction("android.intent.action.MAIN")
                            .putExtra("title", file.title);
                    Intrinsics.checkNotNull(intent);
                    // The path doubles as the shortcut id, so two requests for the same file share
                    // one id while files with different paths get distinct ids.
                    ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, path);
                    builder.setIntents(new Intent[]{intent});
                    // String.valueOf turns a null title into the label "null" instead of failing.
                    builder.setShortLabel(String.valueOf(file.title));
                    builder.setIcon(icon);
                    ShortcutInfoCompat shortcutInfo = builder.build();
                    // build rejects a shortcut without a label or intents; the check after it only
                    // guards against a null result.
                    Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");
                    ShortcutHelper.requestPinShortcut(context, shortcutInfo);
                    // The toast appears as soon as the request is handed off, without waiting for
                    // the user or launcher to confirm the pin.
                    Toast.makeText(context, context.getString(R.string.shortcut_created), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    Toast.makeText(context, context.getString(R.string.launcher_not_support), Toast.LENGTH_SHORT).show();
                    break;
                }
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                dialog.dismiss();
                // Same as code 0 except for the SECONDARY menu source.
                AppUtilsKt.handleFileAction(context, file, MenuSource.SECONDARY);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                dialog.dismiss();
                AppUtilsKt.handleFilePath(context, file.path);
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(file, "$file");
                dialog.dismiss();
                boolean supported2 = ShortcutHelper.isPinShortcutSupported(context);
                if (supported2) {
                    String extension2 = file.extension;
                    String path2 = file.path;
                    IconCompat icon2;
                    // Same icon mapping as code 2, with the same null and case rules for the
                    // extension.
                    switch (extension2) {
                        case "txt":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_txt_file);
                            break;
                        case "ppt":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_ppt_file);
                            break;
                        case "xls":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_xls_file);
                            break;
                        case "doc":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_doc_file);
                            break;
                        case "docx":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_doc_file);
                            break;
                        case "xlsx":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_xls_file);
                            break;
                        case "pptx":
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_ppt_file);
                            break;
                        default:
                            icon2 = IconCompat.createWithResource(context, R.drawable.ic_pdf_file);
                            break;
                    }
                    Intent intent2 = Intrinsics.areEqual(extension2, "pdf") ? new Intent(context, PdfViewer.class)
                            .putExtra("path", path2)
                            .putExtra("from", "shortcut")
                            .setAction("android.intent.action.MAIN") : new Intent()
                            .setClass(context, AppActivity.class)
                            .putExtra("from", "shortcut")
                            .putExtra("filePath", path2)
                            .setAction("android.intent.action.MAIN")
                            .putExtra("title", file.title);
                    Intrinsics.checkNotNull(intent2);
                    ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(context, path2);
                    builder2.setIntents(new Intent[]{intent2});
                    builder2.setShortLabel(String.valueOf(file.title));
                    builder2.setIcon(icon2);
                    ShortcutInfoCompat shortcutInfo2 = builder2.build();
                    Intrinsics.checkNotNullExpressionValue(shortcutInfo2, "build(...)");
                    ShortcutHelper.requestPinShortcut(context, shortcutInfo2);
                    // Reading through getResources yields the same text that context.getString
                    // gives in code 2.
                    Toast.makeText(context, context.getResources().getString(R.string.shortcut_created), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Same fallback as code 2 when the launcher cannot pin shortcuts.
                    Toast.makeText(context, context.getResources().getString(R.string.launcher_not_support), Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}

/*
 * One click listener serves two dialogs. The action value picks the branch. Actions 0 and 1 save
 * the view, sort and order choices from shared ObjectRef holders, ask the main file list to
 * re-filter, and close the bottom sheet. Any other action renames the file: it takes a new base
 * name from an EditText, keeps the folder and extension, refuses a name that is already taken, and
 * scans both paths so RenameFileListener can report the result. The constructors fill the same
 * untyped fields, and onClick casts them back according to action.
 */
package app.files3;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evtavo.office.R;

import app.rename.AppState;
import app.rename.AppUtilsKt;
import app.rename.RenameFileListener;
import functions.Consumer;
import app.listeners.FileFilterListener;
import com.evtavo.mine.database.entity.EFilesList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import strings.StringsUtil;
import text.TextUtils2;

import java.io.File;
import java.io.Serializable;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Untyped slots shared by both constructors. Their meaning depends on action, and onClick
     * casts them back, so a slot holding the wrong type throws ClassCastException.
     */
    public final Object input, callback, aux;
    public final Serializable item;
    public final Context context;
    /**
     * Picks the branch in onClick. 0 and 1 save the sort settings, and every other value renames.
     */
    public final int action;

    /**
     * For the sort sheet. The ObjectRef holders are read when the click happens, so the choices
     * made in the sheet after construction are what get saved.
     */
    public DialogActionClickListener(Context context, ObjectRef viewAs, ObjectRef sortBy, ObjectRef dsc, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.context = context;
        input = viewAs;
        item = sortBy;
        aux = dsc;
        callback = bottomSheetDialog;
    }

    /**
     * For the rename dialog. filePath is handed on to RenameFileListener only when the rename
     * succeeds and the scan is started.
     */
    public DialogActionClickListener(EditText input, EFilesList item, Context context, Dialog dialog, Consumer filePath) {
        action = 2;
        this.input = input;
        this.item = item;
        this.context = context;
        this.aux = dialog;
        callback = filePath;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: _sort(context, (ObjectRef) input, (ObjectRef) item, (ObjectRef) aux, (BottomSheetDialog) callback); return;
            case 1: _orderBy(context, (ObjectRef) input, (ObjectRef) item, (ObjectRef) aux, (BottomSheetDialog) callback); return;
            // Every action that is not 0 or 1 lands here and casts the fields as rename inputs. A
            // sort listener built with such a value would therefore fail at the cast.
            default: _rename(((EditText) input), (EFilesList) item, context, (Dialog) aux, (Consumer) callback);
        }
    }

    /**
     * Saves all three settings on every click. orderBy is stored as a bool preference taken from
     * the dsc holder.
     */
    private static void _sort(Context context, ObjectRef viewAs, ObjectRef sortBy, ObjectRef dsc, BottomSheetDialog bottomSheetDialog){
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
        Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        AppUtilsKt.savePreference(context, "string", "viewAs", viewAs.element);
        AppUtilsKt.savePreference(context, "string", "sortBy", sortBy.element);
        AppUtilsKt.savePreference(context, "bool", "orderBy", dsc.element);
        // Null when no main list has registered. The preferences are still saved and only the
        // refresh is skipped.
        FileFilterListener fileFilterListener = AppState.mainFileFilterListener;
        if (fileFilterListener != null) {
            fileFilterListener.onMainFileFilters();
        }
        // Dismissed last, after the listener has been asked to reload.
        bottomSheetDialog.dismiss();
    }

    /**
     * Same steps in the same order as _sort, so either button saves the full current state of the
     * sheet.
     */
    private  static void _orderBy(Context context, ObjectRef viewAs, ObjectRef sortBy, ObjectRef dsc, BottomSheetDialog bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(viewAs, "$viewAs");
        Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
        Intrinsics.checkNotNullParameter(dsc, "$dsc");
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        AppUtilsKt.savePreference(context, "string", "viewAs", viewAs.element);
        AppUtilsKt.savePreference(context, "string", "sortBy", sortBy.element);
        AppUtilsKt.savePreference(context, "bool", "orderBy", dsc.element);
        FileFilterListener fileFilterListener = AppState.mainFileFilterListener;
        if (fileFilterListener != null) {
            fileFilterListener.onMainFileFilters();
        }
        bottomSheetDialog.dismiss();
    }
    /**
     * Renames inside the same folder. The base name comes from the EditText and the extension from
     * the entry.
     */
    private static void _rename(EditText editText, EFilesList file, Context thisRenameFile, Dialog dialog, Consumer filePath){
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(thisRenameFile, "$this_renameFile");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        String obj = editText.getText().toString();
        // An empty name leaves the dialog open and only shows a toast. Text made only of spaces
        // has length above zero, so it passes this check.
        if (obj.length() > 0) {
            String path = file.path;
            // The parent folder is the prefix of the path ending just after its last slash
            // (TextUtils2.indexOf is lastIndexOf; the 6 is Kotlin's default-argument mask).
            String path_ = path.substring(0, TextUtils2.indexOf(path, "/", 6) + 1);
            Intrinsics.checkNotNullExpressionValue(path_, "substring(...)");
            // Example: for /storage/docs/report.pdf the folder is /storage/docs/, and the name
            // notes with extension pdf gives /storage/docs/notes.pdf.
            File file2 = new File(path_);
            Log.d("_fyp", file2.getAbsolutePath());
            // If the folder does not exist, nothing is renamed and the dialog still closes, with
            // no message.
            if (file2.exists()) {
                String path2 = file.path;
                File file3 = new File(path2);
                File file4 = new File(file2, StringsUtil.buildWith(obj, ".").append(file.extension).toString());
                // A target that exists stops the rename with a toast. This includes typing the
                // current name unchanged, since that resolves to the same file.
                if (file4.exists()) {
                    Toast.makeText(thisRenameFile, thisRenameFile.getString(R.string.file_already_exits), Toast.LENGTH_SHORT).show();
                } else {
                    // The scan starts only when renameTo reports success. On failure the dialog
                    // closes with no message.
                    if (file3.renameTo(file4)) {
                        // Both the new path and the old path are scanned, so the media index sees
                        // the new file and the missing old one. RenameFileListener gets the entry,
                        // the new File and the typed name.
                        MediaScannerConnection.scanFile(thisRenameFile, new String[]{file4.getAbsolutePath(), file.path}, null, new RenameFileListener(thisRenameFile, file, file4, obj, filePath));
                    }
                }
            }
            // Reached for every non-empty name, whatever the outcome above.
            dialog.dismiss();
        } else {
            Toast.makeText(thisRenameFile, thisRenameFile.getString(R.string.enter_file_name_first), Toast.LENGTH_SHORT).show();
        }
    }
}

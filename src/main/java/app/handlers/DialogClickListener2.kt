/*
 * Handles clicks for several dialogs and bottom sheets, choosing what to do by an integer type
 * fixed when the listener is built. Each of the three constructors packs its arguments into the
 * same untyped slots, and onClick casts them back by type, so what a slot holds depends on which
 * constructor built the listener. Type 0 names a PDF and starts converting images into it. Type 1
 * toggles a favourite, type 2 removes a recent entry or asks to confirm a delete, and any other
 * type removes or resets a recent entry or asks to confirm a delete. Database work runs on
 * background coroutines against a shared Room instance that the first caller creates.
 */
package app.handlers

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.os.Environment
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.room.Room
import app.files.DeleteDialogShowListener
import app.files3.FileActionsViewModel
import app.files3.FileDeleteClickListener
import app.files3.FileActionsViewModel as FileListAdapter
import app.files3.removeFavouriteTask
import app.files3.RemoveOrResetEntryLambda
import app.files3.removeRecentTask
import app.files3.addBookmarkTask
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.activity.GalleryPickerDetailsActivity
import com.evtavo.mine.database.DataBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtavo.office.R
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener2 : View.OnClickListener {

    /**
     * Chooses the branch in onClick: the gallery constructor sets 0, the sheet constructor sets 3,
     * and the first constructor uses the caller's requestCode.
     */
    private val type: Int
    /**
     * Which object each untyped slot holds depends on the constructor, and the casts in onClick
     * must match that, or the cast throws ClassCastException when the click arrives.
     */
    private val primary: Any
    private val context: Context
    private val owner: Any
    private val payload: Any
    /**
     * Nullable because the first constructor may store a null view here; the sheet slot below is
     * nullable because the third constructor may store a null TextView.
     */
    private val extra: Any?
    private val sheet: Any?

    constructor(
        primary: Serializable,
        fileActionsViewModel: Any,
        context: Context,
        fileItem: FileItem,
        view: View?,
        bottomSheetDialog: BottomSheetDialog,
        requestCode: Int
    ) {
        // Only a requestCode of 1 or 2 matches the casts in onClick for these arguments: primary
        // must then be a Ref.IntRef for type 1 or a String for type 2.
        this.type = requestCode
        this.primary = primary
        this.owner = fileActionsViewModel
        this.context = context
        this.payload = fileItem
        extra = view
        sheet = bottomSheetDialog
    }

    constructor(
        editText: EditText,
        context: GalleryPickerDetailsActivity,
        activity: GalleryPickerDetailsActivity,
        arrayList: ArrayList<String>,
        dialog: Dialog,
        backTo: (String) -> Unit
    ) {
        // Type 0 sends clicks to the PDF-naming branch, and the same activity serves as both
        // context and owner.
        this.type = 0
        this.primary = editText
        this.context = context
        this.owner = activity
        this.payload = arrayList
        extra = dialog
        // The callback goes in the sheet slot and receives the string that convertImagesToPdf
        // passes to onConverted.
        sheet = backTo
    }

    constructor(
        bottomSheetDialog: BottomSheetDialog,
        fileType: String,
        adapter: FileListAdapter,
        context: Context,
        fileItem: FileItem,
        textView: TextView?
    ) {
        // Always 3, so onClick takes its else branch, where fileType is compared with "recent" and
        // "all".
        this.type = 3
        this.primary = bottomSheetDialog
        this.owner = fileType
        this.payload = adapter
        this.context = context
        extra = fileItem
        sheet = textView
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val editText = primary as EditText
                val gpa = owner as GalleryPickerDetailsActivity
                val files = payload as ArrayList<String>
                val dialog = extra as Dialog
                val backTo = sheet as (String) -> Unit
                // An empty name shows a toast and leaves the naming dialog open. Otherwise the
                // text is used as typed, with .pdf appended: the name report gives report.pdf in a
                // fixed folder under the external storage root.
                if (editText.text.toString().isNotEmpty()) {
                    val pdfName = editText.text.toString()
                    val pdfFile = File(Environment.getExternalStorageDirectory(), "DocReader PDF Files/$pdfName.pdf")
                    // A name that already exists gets a toast, and no conversion starts.
                    if (pdfFile.exists()) {
                        Toast.makeText(context, gpa.resources.getString(R.string.pdf_already_exit), Toast.LENGTH_SHORT).show()
                    } else {
                        val onConverted: (String) -> Unit = { filePath -> backTo(filePath) }
                        // The same BooleanRef object goes to both DismissToastListener and
                        // convertImagesToPdf, so a write on one side is seen by the other; it
                        // starts as true.
                        val isLoading = Ref.BooleanRef().apply { element = true }
                        val converting = Dialog(context, R.style.DialogStyle)
                        converting.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        converting.setContentView(R.layout.converting_dialog)
                        converting.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // Back press and outside touches can't close the progress dialog, so it
                        // stays up until code dismisses it.
                        converting.setCancelable(false)
                        converting.setCanceledOnTouchOutside(false)
                        converting.setOnDismissListener(DismissToastListener(isLoading, context, gpa))
                        converting.show()
                        // The !! makes a layout without the counter view fail here, before the
                        // conversion is launched.
                        val counter = converting.findViewById<TextView>(R.id.counter)!!
                        // The conversion runs on the Default dispatcher in a scope tied to no
                        // lifecycle, so it keeps running after the naming dialog closes below.
                        CoroutineScope(Dispatchers.Default).launch {
                            gpa.convertImagesToPdf(files, pdfName, counter, onConverted, isLoading, converting)
                        }
                        // The naming dialog closes right after the launch, without waiting for the
                        // conversion to finish.
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(context, gpa.resources.getString(R.string.enter_file_name_first), Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                val isFavAction = primary as Ref.IntRef
                // Nullable: with no icon view, the database change still runs and only the icon
                // update is skipped.
                val imFav = extra as ImageView?
                val fileItem = payload as FileItem
                val bottomSheetDialog = sheet as BottomSheetDialog
                // When element is 1, the click removes the favourite; otherwise it marks the file
                // favourite. The icon changes at once, before the background task completes.
                if (isFavAction.element == 1) {
                    // Create the shared database instance on first use
                    if (DataBase.instance == null) {
                        // Every creation site in these files uses the same builder options, so
                        // whichever site runs first produces an equivalent shared instance.
                        val builder = Room.databaseBuilder(context, DataBase::class.java, "AllDocReader")
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        DataBase.instance = builder.build()
                    }
                    val database = DataBase.instance as DataBase
                    CoroutineScope(Dispatchers.IO).launch {
                        removeFavouriteTask(context, database, fileItem)
                    }
                    imFav?.setImageResource(R.drawable.ic_bookmark)
                } else {
                    if (DataBase.instance == null) {
                        val builder = Room.databaseBuilder(context, DataBase::class.java, "AllDocReader")
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        DataBase.instance = builder.build()
                    }
                    val database = DataBase.instance as DataBase
                    CoroutineScope(Dispatchers.IO).launch {
                        addBookmarkTask(context, database, fileItem)
                    }
                    imFav?.setImageResource(R.drawable.ic_bookmark_remove)
                }
                // The sheet closes in both branches, right after the background task is launched.
                bottomSheetDialog.dismiss()
            }

            2 -> {
                // Only the exact string rvRec removes the recent entry; any other value goes on to
                // the delete check.
                val rvType = primary as String
                val textView = extra as TextView?
                val fileItem = payload as FileItem
                val bottomSheetDialog = sheet as BottomSheetDialog
                if (rvType == "rvRec") {
                    // Create the shared database instance on first use
                    if (DataBase.instance == null) {
                        val builder = Room.databaseBuilder(context, DataBase::class.java, "AllDocReader")
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        DataBase.instance = builder.build()
                    }
                    val database = DataBase.instance as DataBase
                    CoroutineScope(Dispatchers.IO).launch {
                        removeRecentTask(context, database, fileItem)
                    }
                } else {
                    // If the text view is null, toString gives "null", which never matches the
                    // label, so no dialog appears.
                    val info = textView?.text.toString()
                    // The choice rests on the label the user sees, so the text must read exactly
                    // Delete File for the dialog to open.
                    if (info == "Delete File") {
                        val deleteDialog = AlertDialog.Builder(context)
                        deleteDialog.setTitle(context.resources.getString(R.string.delete_file))
                        deleteDialog.setMessage("Are you sure you want to delete this\nfile.")
                        deleteDialog.setPositiveButton("Yes", FileDeleteClickListener(context, fileItem, 0))
                        deleteDialog.setNegativeButton("No", DialogClickListener(8))
                        val dialog = deleteDialog.create()
                        dialog.show()
                        // An AlertDialog's buttons exist only after show(), which is why they are
                        // styled after that call.
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.cancel_color))
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = true
                    }
                }
                // The sheet is dismissed after the confirmation dialog is shown; that dialog then
                // stays up by itself.
                bottomSheetDialog.dismiss()
            }

            else -> {
                // Slots as the third constructor fills them: the sheet in primary, the list kind
                // in owner, the file in extra. Unlike types 1 and 2, the sheet closes before any
                // work starts.
                val bottomSheetDialog = primary as BottomSheetDialog
                val type = owner as String
                val fileItem = extra as FileItem
                val textView = sheet as TextView?
                bottomSheetDialog.dismiss()
                // With "recent" the entry is removed or reset on IO, with "all" a delete needs
                // confirming, and any other kind only closes the sheet.
                if (type == "recent") {
                    // Create the shared database instance on first use
                    if (DataBase.instance == null) {
                        val builder = Room.databaseBuilder(context, DataBase::class.java, "AllDocReader")
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        DataBase.instance = builder.build()
                    }
                    val database = DataBase.instance as DataBase
                    CoroutineScope(Dispatchers.IO).launch {
                        RemoveOrResetEntryLambda(database, fileItem, null).invoke(this, null)
                    }
                } else {
                    if (type == "all") {
                        if (textView?.text.toString() == "Delete File") {
                            val deleteDialog = AlertDialog.Builder(context)
                            deleteDialog.setTitle(context.resources.getString(R.string.delete_file))
                            deleteDialog.setMessage("Are you sure you want to delete this\nfile.")
                            // Passes 1 where type 2 passes 0, and this dialog alone also gets a
                            // DeleteDialogShowListener.
                            deleteDialog.setPositiveButton("Yes", FileDeleteClickListener(context, fileItem, 1))
                            deleteDialog.setNegativeButton("No", DialogClickListener(9))
                            val dialog = deleteDialog.create()
                            // The show listener is set before show() so that it runs when the
                            // dialog appears.
                            dialog.setOnShowListener(DeleteDialogShowListener(dialog, context))
                            dialog.show()
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.cancel_color))
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = true
                        }
                    }
                }
            }
        }
    }
}

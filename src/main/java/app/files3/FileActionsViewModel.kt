/*
 * Builds the file options bottom sheet and starts the background file work. showFileOptions reads
 * the favourite flag, fills the sheet and gives each row a listener that holds this view model,
 * the dialog and the file. insertFile, observeLatestRecentFiles and scanOtherFiles each start a
 * new IO coroutine that calls a top-level task function. The companion helpers format byte counts,
 * read a content URI's name and size, and group files by parent folder in AppState.folderGroups,
 * the list that scanOtherFiles clears before each scan.
 */
package app.files3

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import app.models.FolderGroup
import app.handlers.ClickHandler
import app.handlers.DialogClickListener2
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtavo.mine.database.DataBase
import com.evtavo.office.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileActionsViewModel(application: Application) : AndroidViewModel(application)
{
    fun showFileOptions(context: Context, file: FileItem, from: String)
    {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.file_dots_option)

        val icon = dialog.findViewById<ImageView>(R.id.icon)
        val name = dialog.findViewById<TextView>(R.id.name)
        val date = dialog.findViewById<TextView>(R.id.date)
        val details = dialog.findViewById<LinearLayout>(R.id.details)
        val rename = dialog.findViewById<LinearLayout>(R.id.rename)
        val share = dialog.findViewById<LinearLayout>(R.id.share)
        val shortcut = dialog.findViewById<LinearLayout>(R.id.shortcut)
        val bookmarkLayout = dialog.findViewById<LinearLayout>(R.id.bookmark)
        val remove = dialog.findViewById<LinearLayout>(R.id.remove)
        val bookmarkTxt = dialog.findViewById<TextView>(R.id.bookmark_txt)
        val sheetBookmark = dialog.findViewById<ImageView>(R.id.sheetFav)
        val removeTxt = dialog.findViewById<TextView>(R.id.del_txt)

        val fileDao = DataBase.getInstance(context).fileDao
        // This read runs on the calling thread, unlike the other database work here. The same
        // value goes to BookmarkClickListener, which treats 1 as remove.
        val favouriteFlag = fileDao.getFavouriteFlag(file.path)

        // Only "recent" and "all" change the label; any other value keeps the layout's own text.
        // The same string is passed on to DialogClickListener2.
        if (from == "recent")
        {
            removeTxt?.text = context.resources.getString(R.string.remove_recent)
        } else if (from == "all")
        {
            removeTxt?.text = context.resources.getString(R.string.delete_file)
        }

        if (favouriteFlag == 1)
        {
            bookmarkTxt?.text = context.resources.getString(R.string.remove_from_favourite)
            sheetBookmark?.setImageResource(R.drawable.ic_bookmark_remove)
        } else
        {
            bookmarkTxt?.text = context.resources.getString(R.string.add_to_favourite)
            sheetBookmark?.setImageResource(R.drawable.ic_bookmark)
        }

        // The match is exact and case-sensitive, so "PDF" or any extension outside these eight
        // keeps the layout's default icon.
        when (file.extension)
        {
            "doc", "docx" -> icon?.setImageResource(R.drawable.ic_doc_file)
            "ppt", "pptx" -> icon?.setImageResource(R.drawable.ic_ppt_file)
            "xls", "xlsx" -> icon?.setImageResource(R.drawable.ic_xls_file)
            "pdf" -> icon?.setImageResource(R.drawable.ic_pdf_file)
            "txt" -> icon?.setImageResource(R.drawable.ic_txt_file)
        }
        name?.text = file.name
        date?.text = file.date
        // findViewById can return null, so each row is wired through ?. and a missing row is
        // skipped without error.
        details?.setOnClickListener(ClickHandler(2, dialog, this, context, file))
        rename?.setOnClickListener(FileActionListener(dialog, context, file, 3))
        share?.setOnClickListener(FileActionListener(dialog, context, file, 4))
        shortcut?.setOnClickListener(FileActionListener(dialog, context, file, 5))
        bookmarkLayout?.setOnClickListener(
            BookmarkClickListener(
                favouriteFlag,
                this,
                context,
                file,
                sheetBookmark,
                dialog
            )
        )
        remove?.setOnClickListener(DialogClickListener2(dialog, from, this, context, file, removeTxt))
        dialog.show()
    }

    fun insertFile(context: Context, file: FileItem)
    {
        val dataBase = DataBase.getInstance(context)

        // The scope is new and not tied to the view model, so clearing the view model does not
        // cancel the insert and the caller is not told when it ends.
        CoroutineScope(Dispatchers.IO).launch {
            insertFileTask(dataBase, file)
        }
    }

    /**
     * Hands the five files opened last to onFilesUpdated on the main thread, and again after
     * every change to the table while owner lives.
     */
    fun observeLatestRecentFiles(context: Context, owner: LifecycleOwner, onFilesUpdated: (List<FileItem>) -> Unit)
    {
        val dataBase = DataBase.getInstance(context)
        CoroutineScope(Dispatchers.IO).launch {
            // The full name picks the top-level function; an unqualified call would resolve to
            // this member and call itself.
            app.files3.observeLatestRecentFiles(dataBase, owner, onFilesUpdated)
        }
    }

    /**
     * Scans the documents on storage, grouping them into AppState.folderGroups (and the saved
     * PDFs into AppState.savedFiles), then hands the list to onFound on the main thread.
     */
    fun scanOtherFiles(activity: Activity, onFound: (List<FileItem>) -> Unit)
    {
        // A new scan replaces the groups of the last one.
        AppState.folderGroups.clear()
        AppState.savedFiles.clear()
        // Both lists are cleared on the calling thread before the coroutine starts, so the scan
        // always begins with empty lists.
        CoroutineScope(Dispatchers.IO).launch {
            scanPdfFilesCoroutine(activity, this@FileActionsViewModel, onFound)
        }
    }


    companion object
    {
        @JvmStatic
        fun formatFileSize(size: Long): String
        {
            // Zero and negative sizes stop here, which also keeps log10 away from inputs that
            // would give -Infinity or NaN.
            if (size <= 0) return "0"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            // digitGroups counts powers of 1000. For 1,500,000, log10 gives 6.18, and 6.18 / 3 =
            // 2.06 truncates to 2, so the value is 1.5 and the result is "1.5 MB".
            val digitGroups = (log10(size.toDouble()) / log10(1000.0)).toInt()
            val sizeInUnits = size / 1000.0.pow(digitGroups.toDouble())

            // Locale.US fixes the grouping and decimal marks whatever the device locale is. The
            // pattern keeps one decimal at most, so with half-even rounding 1.25 shows as "1.2".
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,##0.#")
            return formatter.format(sizeInUnits) + " " + units[digitGroups]
        }

        @JvmStatic
        fun queryFileInfo(uri: Uri, contentResolver: ContentResolver, task: CopyUriToFileTask)
        {
            // Null projection, selection and sort arguments return every column, and only the
            // first row is read.
            val cursor = contentResolver.query(uri, null, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst())
                {
                    val displayName =
                        it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    Log.i("getFileInfo", "Display Name: $displayName")

                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    // A null SIZE becomes the word "Unknown", so task gets the size as a string
                    // either way.
                    val size = if (!it.isNull(sizeIndex)) it.getString(sizeIndex)
                    else "Unknown"
                    Log.i("getFileInfo", "Size: $size")

                    // task is called only when the cursor exists and has a first row; otherwise it
                    // is never called.
                    task.invoke(displayName, size)
                }
            }
        }

        @JvmStatic
        fun groupFile(viewModel: FileActionsViewModel, file: FileItem)
        {
            // For "/storage/emulated/0/a.pdf", parts are ["", "storage", "emulated", "0",
            // "a.pdf"]. The path becomes "/storage/emulated/0" and the name, its last folder, "0".
            val parts = file.path.split("/")
            // getOrNull stops a path with no "/" from throwing: "a.pdf" gives index -1, so name is
            // null and path stays empty.
            val name = parts.getOrNull(parts.size - 2)
            var path = ""
            for (i in 1 until parts.size - 1) path += "/" + parts[i]

            var exists = false
            // A linear search matches groups by the rebuilt path. The first file of a folder
            // creates the group, later files are added to it, and groups keep the order in which
            // files arrive.
            for (group in AppState.folderGroups)
            {
                if (group.path == path)
                {
                    group.files.add(file)
                    exists = true
                    break
                }
            }

            if (!exists)
            {
                val files = ArrayList<FileItem>()
                files.add(file)
                AppState.folderGroups.add(FolderGroup(path, name, files))
            }
        }
    }
}

/*
 * Handles the buttons of the FileSaved screen, with requestCode choosing the action. Code 0 goes
 * back and code 1 shares the saved file. Code 2 records the file in the database and opens it in
 * PdfViewer, and any other code opens a rename dialog that passes the new path back to the
 * activity. Codes past 1 build a file item from the file at activity.filePath, which is read at
 * the moment of the click.
 */
package app.handlers

import android.content.Intent
import android.view.View
import androidx.room.Room
import com.evtavo.mine.database.entity.newFileItem as FileItem
import app.rename.AppState
import app.rename.shareFile
import app.rename.showRenameDialog
import com.evtavo.mine.activity.FileSaved
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.mine.database.DataBase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileSavedClickListener(
    private val activity: FileSaved,
    private val requestCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (requestCode) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                shareFile(activity, activity.filePath)
            }

            2 -> {
                // Size, extension and date are read from the file on disk when clicked; the date
                // is its last-modified time as two-digit day and month and a four-digit year,
                // separated by slashes.
                val file = File(activity.filePath)
                val fileItem = FileItem(
                    path = file.absolutePath,
                    name = file.nameWithoutExtension,
                    size = FileSaved.formatFileSize(file.length()),
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(file.lastModified()),
                    type = file.extension,
                    selected = false,
                    isShown = false,
                    sectionType = 0
                )
                // Kept in AppState before the activity finishes, so the item outlives this screen.
                AppState.currentFile = fileItem
                // Create the shared database instance on first use
                if (DataBase.instance == null) {
                    val builder = Room.databaseBuilder(activity, DataBase::class.java, "AllDocReader")
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    DataBase.instance = builder.build()
                }
                val database = DataBase.instance as DataBase
                // The row is written on IO without waiting, so PdfViewer may start before it is
                // stored.
                CoroutineScope(Dispatchers.IO).launch { database.getFileDao().upsert(fileItem) }
                // finish() comes before startActivity, and activity.filePath is still read for the
                // intent extra after it.
                activity.finish()
                activity.startActivity(
                    Intent(activity, PdfViewer::class.java)
                        .putExtra("path", activity.filePath)
                )
            }

            else -> {
                val file = File(activity.filePath)
                val fileItem = FileItem(
                    path = file.absolutePath,
                    name = file.nameWithoutExtension,
                    size = FileSaved.formatFileSize(file.length()),
                    date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(file.lastModified()),
                    type = file.extension,
                    selected = false,
                    isShown = false,
                    sectionType = 0
                )
                // The callback updates the activity's path, so later clicks, which read filePath
                // again, act on the renamed file.
                showRenameDialog(activity, fileItem) { renamedPath ->
                    activity.updateFilePath(renamedPath)
                }
            }
        }
    }
}

/*
 * Scans the device MediaStore for document files of eight MIME types and builds a FileItem for
 * each one. The results are grouped into the view model, and the list is returned through onFound
 * on Main. Sorting follows the stored orderBy and sortBy preferences. Rows stored under a fixed
 * external-storage folder are also added to AppState.savedFiles. Any failure is logged, and
 * onFound receives an empty list, so the callback runs exactly once in either case.
 */
package app.files3

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import app.rename.getPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

suspend fun scanPdfFilesCoroutine(
    activity: Activity,
    pdfCache: FileActionsViewModel,
    onFound: (List<FileItem>) -> Unit
) {
    try {
        val list = ArrayList<FileItem>()
        // The app cache directory, including the directory itself, is deleted on every scan before
        // the query runs.
        val path = activity.getCacheDir()
        path.deleteRecursively()
        val pdfUri: Uri = MediaStore.Files.getContentUri("external")
        // If the preference is not a Boolean, the cast throws, and the outer catch delivers an
        // empty list.
        val sortByDesc = getPreference(activity, "orderBy") as Boolean
        val sortOrder = if (sortByDesc) "COLLATE NOCASE DESC" else "COLLATE NOCASE ASC"
        // For example, sortBy "size" with orderBy true gives "_size COLLATE NOCASE DESC". Any
        // sortBy other than "date" or "size" sorts by title.
        val sort: String = if (getPreference(activity, "sortBy") == "date") "date_modified $sortOrder"
            else if (getPreference(activity, "sortBy") == "size")"_size $sortOrder"
            else "title $sortOrder"

        val projection = arrayOf(MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED)
        // getMimeTypeFromExtension returns null for an extension the platform does not know.
        val fileMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
        val docxMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
        val pptMime= MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")
        val docMime= MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
        val xlsMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")
        val txtMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
        val xlsxMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
        val pptxMime= MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
        // The order of this array must line up with the eight "=?" placeholders in the selection
        // below.
        val mime = arrayOf(fileMime, docxMime, pptMime, docMime, xlsMime, txtMime,xlsxMime, pptxMime)

        Log.d("this_", fileMime.toString())
        // The eight MIME_TYPE equality tests are joined with OR, so a row matches if it has any
        // one of the listed types.
        val selection: String? = MediaStore.Files.FileColumns.MIME_TYPE + "=? " +
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=? "+
                "or " +MediaStore.Files.FileColumns.MIME_TYPE + "=?"

        // The query may return null. In that case the loop is skipped and onFound receives an
        // empty list.
        val cursor: Cursor? = activity.getContentResolver().query(
            pdfUri, projection,
            selection, mime,
            sort
        )
        // Dates are formatted as day/month/year with an English locale.
        val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                val pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                // A row without a DATA column index is skipped completely.
                if (pathIndex >= 0) {
                    val absolutePathOfFile = cursor.getString(pathIndex)
                    val nameIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                    val sizeIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val lastModIndex =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)

                    val nameOfFile = if (nameIndex >= 0) cursor.getString(nameIndex) else ""
                    val sizeOfFile = if (sizeIndex >= 0) cursor.getLong(sizeIndex) else 0L
                    val lastMod = if (lastModIndex >= 0) cursor.getLong(lastModIndex) else 0L
                    // The type is the text after the last dot. For "/a/b.pdf" it is "pdf"; a path
                    // with no dot gives lastIndexOf -1, so the whole path is used.
                    val type = absolutePathOfFile.substring(absolutePathOfFile.lastIndexOf(".") + 1)
                    val file = File(absolutePathOfFile)
                    // The displayed size is read from the file on disk. File.length returns 0 if
                    // the file does not exist.
                    val size : Long = file.length()

                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 before being passed
                    // to Date, which expects milliseconds.
                    val pdfModel = FileItem(
                        absolutePathOfFile,
                        nameOfFile,
                        FileActionsViewModel.formatFileSize(size),
                        formatter.format(Date(lastMod * 1000)),
                        type
                    )

                    val recentFile = "${Environment.getExternalStorageDirectory()}/DocReader PDF Files/$nameOfFile.pdf"

                    // A row is also recorded in AppState.savedFiles when its path is exactly that
                    // folder plus its title and ".pdf".
                    if (absolutePathOfFile == recentFile) {
                        AppState.savedFiles.add(pdfModel)
                    }

                    list.add(pdfModel)
                    // Each item is passed to groupFile together with the view model.
                    FileActionsViewModel.groupFile(pdfCache, pdfModel)
                }
            }
            } finally {
                cursor.close()
            }
        }
        // onFound is called once, on Main, with the whole list after the cursor is closed.
        withContext(Dispatchers.Main) { onFound(list) }


    } catch (t: Throwable) {
        // Log the crash message
        Log.d("error_", t.message.toString())
        // Any Throwable thrown inside the try, including security or cast errors, still produces
        // one empty-list callback on Main.
        withContext(Dispatchers.Main) {
            onFound(ArrayList())
        }
    }
}

/*
 * Lists PDF files from MediaStore for the gallery picker and hands them to a callback on the main
 * thread. It empties the activity's cache directory, builds a sort clause from the sortBy and
 * orderBy preferences, queries external files whose MIME type is the one mapped to the pdf
 * extension, and turns each matching row into an EFilesList item. Any throwable is logged and
 * reported as a null list.
 */
package app.handlers

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import app.rename.getPreference
import com.evtavo.mine.activity.GalleryPickerDetailsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evtavo.mine.database.entity.EFilesList as FileItem

suspend fun loadPdfFiles(
    context: Activity,
    GalleryActivity: GalleryPickerDetailsActivity,
    callback: (ArrayList<FileItem?>?) -> Unit
) {
    try {
        val fileList = ArrayList<FileItem?>()

        val rootFolder = context.cacheDir
        // deleteRecursively removes the cache directory's contents and the directory itself before
        // the query runs.
        rootFolder.deleteRecursively()

        val uri: Uri = MediaStore.Files.getContentUri("external")

        val orderByOrder = if (getPreference(context, "orderBy") as Boolean) {
            "desc"
        } else {
            "asc"
        }

        // Only "date" and "size" pick their own column; any other sortBy value, "name" and "type"
        // included, sorts by title. For example sortBy "size" with orderBy true gives "_size
        // desc".
        val selectedType = if (getPreference(context, "sortBy") == "date") {
            val temp_ = "date_modified $orderByOrder"
            temp_
        } else if (getPreference(context, "sortBy") == "size") {
            val temp_ = "_size $orderByOrder"
            temp_
        } else {
            val temp_ = "title $orderByOrder"
            temp_
        }

        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        val mimeType = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
        val cursor = context.contentResolver.query(
            uri,
            projection,
            MediaStore.Files.FileColumns.MIME_TYPE + "=?",
            mimeType,
            selectedType
        )

        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        // A null cursor skips the loop, so the callback then gets an empty list rather than null;
        // the finally closes the cursor even when a row throws, before the catch below reports
        // null.
        if (cursor != null) try {
            while (cursor.moveToNext()) {
                val dataIndex = cursor.getColumnIndex("_data")
                if (dataIndex >= 0) {
                    val path = cursor.getString(dataIndex)

                    val titleIndex = cursor.getColumnIndex("title")
                    val sizeIndex = cursor.getColumnIndex("_size")
                    val modifiedIndex = cursor.getColumnIndex("date_modified")

                    var title = ""
                    if (titleIndex >= 0) {
                        title = cursor.getString(titleIndex)
                    }
                    if (sizeIndex >= 0) {
                        cursor.getLong(sizeIndex)
                    }
                    // time stays 0 when the column is missing; date_modified is in seconds, hence
                    // the multiply by 1000 below.
                    var time: Long = 0
                    if (modifiedIndex >= 0) {
                        time = cursor.getLong(modifiedIndex)
                    }
                    // Takes the text after the last dot: "/x/report.pdf" gives "pdf", while a path
                    // with no dot gives lastIndexOf -1, start 0, and so the whole path.
                    val extension = path.substring(
                        (path.lastIndexOf(".").plus(1)),
                    )
                    val file = File(path)

                    // only PDFs saved in the app's own folder are listed
                    if ((path == (Environment.getExternalStorageDirectory().path + "/DocReader PDF Files/" + title + ".pdf")).equals(
                            true
                        )
                    ) {
                        // The path must equal the storage root plus "/DocReader PDF Files/" plus
                        // the MediaStore title plus ".pdf", so a file named unlike its title is
                        // skipped; size comes from the file on disk, not the cursor, and a missing
                        // file reads as zero bytes.
                        val fileItem = FileItem(
                            path,
                            title,
                            GalleryPickerDetailsActivity.formatFileSize(
                                GalleryActivity,
                                file.length()
                            ),
                            dateFormat.format(Date(time * 1000)),
                            extension
                        )
                        fileList.add(fileItem)
                    }
                }

            }
        } finally {
            cursor.close()
        }

        withContext(Dispatchers.Main) {
            callback(fileList)
        }

    } catch (e: Throwable) {
        Log.d("error1_", e.message.toString())
        withContext(Dispatchers.Main) {
            // null, unlike an empty list, tells the callback that loading failed.
            callback(null)
        }
    }

}

package app.files3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import com.evtavo.mine.database.entity.EFilesList as FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The viewers' and settings' view model of the stored file rows: favourites, recent files and the
 * page last read. The database work runs on the IO dispatcher; callbacks run there too.
 */
class BookmarkManager(application: Application) : AndroidViewModel(application)
{
    /** The page the PDF viewer opens at. */
    var currentPage: Int = 0

    /** The stored last page of the open PDF. */
    var lastPage: Int = 0

    private val dataBase: DataBase
        get() = DataBase.getInstance(getApplication())

    /**
     * Copies the document behind a content uri into the app's files folder, then calls back with
     * it as a file row.
     */
    fun getFileFromUri(uri: Uri, activity: Activity, callback: (FileItem) -> Any?)
    {
        val resolver = activity.contentResolver
        var name = uri.lastPathSegment ?: "document"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val dir = File(activity.filesDir, "files")
        dir.mkdirs()
        val file = File(dir, File(name).name)
        // No stream, or one that can't be read (a file that is gone): no call back.
        val input = try { resolver.openInputStream(uri) } catch (e: FileNotFoundException) { null } ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        callback(
            FileItem(
                file.absolutePath,
                file.nameWithoutExtension,
                FileActionsViewModel.formatFileSize(file.length()),
                SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(file.lastModified()),
                file.extension.lowercase()
            )
        )
    }

    /** The PDF viewer's name for getFileFromUri. */
    fun load(uri: Uri, activity: Activity, callback: (FileItem) -> Any?)
    {
        getFileFromUri(uri, activity, callback)
    }

    /** Calls back with the stored row of path, or null when the file is not stored. */
    fun lookupFile(activity: Activity, path: String?, callback: (FileItem?) -> Any?)
    {
        viewModelScope.launch(Dispatchers.IO) {
            callback(dataBase.fileDao.findFileByPath(path))
        }
    }

    fun checkBookmark(activity: Activity, path: String?, callback: (FileItem?) -> Any?)
    {
        lookupFile(activity, path, callback)
    }

    fun loadFileInfo(activity: Activity, path: String?, callback: (FileItem?) -> Any?)
    {
        lookupFile(activity, path, callback)
    }

    /** Records a file opened in the PDF viewer as recent, keeping its favourite flag and page. */
    fun saveFile(activity: Activity, file: FileItem)
    {
        val dataBase = dataBase
        viewModelScope.launch(Dispatchers.IO) {
            UpsertFileEntryLambda(dataBase, file, null).invoke(this, null)
        }
    }

    /** Records a file opened in the Office viewer as recent. */
    fun addRecent(activity: Activity, file: FileItem)
    {
        val dataBase = dataBase
        viewModelScope.launch(Dispatchers.IO) {
            addRecentTask(activity, dataBase, file)
        }
    }

    fun addToFavourites(activity: Activity, file: FileItem)
    {
        addBookmark(activity, file)
    }

    fun removeFromFavourites(activity: Activity, file: FileItem)
    {
        removeBookmark(activity, file)
    }

    /** Takes every file off the recent list; favourites stay. */
    fun clearRecents(context: Context)
    {
        val dataBase = dataBase
        AppState.recentFiles.clear()
        viewModelScope.launch(Dispatchers.IO) {
            ClearEntriesLambda(dataBase, null).invoke(this, null)
        }
    }

    companion object
    {
        /** Marks the file favourite, in its row and in the object the viewer holds. */
        @JvmStatic
        fun addBookmark(context: Context, file: FileItem)
        {
            file.favourite = true
            val dataBase = DataBase.getInstance(context)
            CoroutineScope(Dispatchers.IO).launch {
                addBookmarkTask(context, dataBase, file)
            }
        }

        /** Takes the file off the favourites, in its row and in the object the viewer holds. */
        @JvmStatic
        fun removeBookmark(context: Context, file: FileItem)
        {
            file.favourite = false
            val dataBase = DataBase.getInstance(context)
            CoroutineScope(Dispatchers.IO).launch {
                removeFavouriteTask(context, dataBase, file)
            }
        }
    }
}

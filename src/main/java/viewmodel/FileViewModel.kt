package viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.files.FileListQuery
import app.files3.CountByPathLambda
import app.files3.MergeFileEntryLambda
import com.evtavo.mine.database.DataBase
import functions.Consumer
import com.evtavo.mine.database.entity.EFilesList as FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The file list screen's view model: the favourite and recent files as live lists, a file's
 * favourite flag, and recording an opened file.
 */
class FileViewModel(application: Application) : AndroidViewModel(application)
{
    constructor(activity: Activity) : this(activity.application)

    private val dataBase: DataBase
        get() = DataBase.getInstance(getApplication())

    /** Hands the live list of favourite files to callback; call it on the main thread. */
    fun observeFavouriteFiles(owner: Context, callback: (LiveData<List<FileItem>>) -> Any?)
    {
        postLiveList("SELECT * FROM EFilesList where Favourite==1", 0, callback)
    }

    /** Hands the live list of recent files, newest first, to callback; call it on the main thread. */
    fun observeRecentFiles(owner: Context, callback: (LiveData<List<FileItem>>) -> Any?)
    {
        postLiveList("SELECT * FROM EFilesList where Recent==1 ORDER BY id DESC", 1, callback)
    }

    /** Calls back on the main thread with 1 when the file at path is a favourite, else 0. */
    fun observeFavouriteFilesSize(owner: Context, path: String?, callback: (Int) -> Any?)
    {
        val dataBase = dataBase
        viewModelScope.launch(Dispatchers.Main) {
            CountByPathLambda(dataBase, path, null, Consumer { callback(it as Int) }).invoke(this, null)
        }
    }

    /** Records a file opened from the list as recent, keeping its favourite flag and page. */
    fun addRecentItem(owner: Context, file: FileItem)
    {
        val dataBase = dataBase
        viewModelScope.launch(Dispatchers.IO) {
            MergeFileEntryLambda(dataBase, file, null).invoke(this, null)
        }
    }

    private fun postLiveList(sql: String, kind: Int, callback: (LiveData<List<FileItem>>) -> Any?)
    {
        val dao = dataBase.fileDao
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val liveList = (dao.database as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("EFilesList"), true, FileListQuery(dao, query, kind)
        )
        callback(liveList)
    }
}

/*
 * Registers a lifecycle-bound observer that delivers the rows with Favourite equal to 1. Room's
 * invalidation tracker builds LiveData that re-runs FileListQuery whenever EFilesList changes, and
 * the observer is attached on Main.
 */
package app.files3

import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.files.FileListQuery
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeFavouriteFiles(
    database: DataBase,
    owner: LifecycleOwner,
    callback: (List<FileItem>) -> Unit

) {
    val dao = database.fileDao
    val sql = "SELECT * FROM EFilesList where Favourite==1"
    val query = sql
    val statement = RoomSQLiteQuery.acquire(query, 0)

    // The true argument makes Room compute each result inside a transaction, and watching
    // "EFilesList" triggers a requery on every change to that table.
    val flow = (dao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("EFilesList"),
        true, FileListQuery(dao, statement, 0))

    withContext(Dispatchers.Main) {
        // Observer runs on Main and is removed when owner is destroyed.
        flow.observe(owner) { list ->
            callback(list)
        }
    }
}

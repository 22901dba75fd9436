/*
 * Observes the recent EFilesList rows ordered by descending id, using the same query and
 * FileListQuery mode as the recent list. Each table change re-runs the query, and each result
 * reaches the callback on Main while the owner is alive.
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

suspend fun observeRecentFilesSorted(
    database: DataBase,
    owner: LifecycleOwner,
    callback: (List<FileItem>) -> Unit

) {
    val dao = database.fileDao
    val sql = "SELECT * FROM EFilesList where Recent==1 ORDER BY id DESC"
    val query = sql
    val statement = RoomSQLiteQuery.acquire(query, 0)

    // With true, each requery runs inside a Room transaction.
    val flow = (dao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("EFilesList"),
        true, FileListQuery(dao, statement, 1))

    withContext(Dispatchers.Main) {
        // Registered on Main and removed when owner is destroyed.
        flow.observe(owner) { list ->
            callback(list)
        }

    }
}

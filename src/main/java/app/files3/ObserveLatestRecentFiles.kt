package app.files3

import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.files.FileListQuery
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeLatestRecentFiles(
    database: DataBase,
    owner: LifecycleOwner,
    callback: (List<FileItem>) -> Unit
) {
    val dao = database.fileDao
    // The five recent rows with the highest id, newest first.
    val sql = "SELECT * FROM EFilesList  where Recent==1 ORDER BY id DESC LIMIT 5"
    val query = sql
    val stmt = RoomSQLiteQuery.acquire(query, 0)
    // Reruns the query outside a transaction whenever EFilesList changes.
    val flow = (dao.database as RoomDatabase).invalidationTracker.createLiveData(arrayOf("EFilesList"),
        false, FileListQuery(dao, stmt, 2))

    withContext(Dispatchers.Main) {
        // Must be registered on Main; it is removed when the owner is destroyed, so a tab whose
        // view is gone is not called.
        flow.observe(owner) { list ->
            callback(list)
        }
    }
}

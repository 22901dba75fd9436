/*
 * Reads every EFilesList row whose Recent column is 1 and hands the rows to a callback on the main
 * thread. The query runs directly on whatever dispatcher the caller is using, with no switch to a
 * background one. Each cursor row is mapped to a FileItem, and the cursor and statement are
 * released before the callback runs. The LoadRecentFiles class lets a caller pass this work to
 * launch as a two-argument block instead of calling the suspend function.
 */
package app.files3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.database.DataBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadRecentFiles(
    database: DataBase,
    callback: (List<FileItem>) -> Unit
) {
    val dao = database.fileDao
    val sql = "SELECT * FROM EFilesList where Recent==1"
    val query = sql
    // The SQL has no placeholders, so the statement is acquired with zero bind arguments; it is
    // released in the finally block below.
    val statement = RoomSQLiteQuery.acquire(query, 0)
    (dao.database as RoomDatabase).assertNotSuspendingTransaction()

    val cursor = query(dao.database as RoomDatabase, statement, false, null)
    val list = try {
        // Every column index is resolved once, before the loop. If a column is missing,
        // getColumnIndexOrThrow throws, and the finally block still closes the cursor.
        val pathIndex = getColumnIndexOrThrow(cursor, "Path")
        val titleIndex = getColumnIndexOrThrow(cursor, "Title")
        val sizedIndex = getColumnIndexOrThrow(cursor, "Sized")
        val dateIndex = getColumnIndexOrThrow(cursor, "Date")
        val extensionIndex = getColumnIndexOrThrow(cursor, "extension")
        val favouriteIndex = getColumnIndexOrThrow(cursor, "Favourite")
        val recentIndex = getColumnIndexOrThrow(cursor, "Recent")
        val lastPageIndex = getColumnIndexOrThrow(cursor, "lastPage")
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        // The row count is used only to size the list up front, so the list grows no further as
        // rows are added.
        val rows = ArrayList<FileItem>(cursor.count)
        while (cursor.moveToNext()) {
            val path = if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex)
            val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
            val sized = if (cursor.isNull(sizedIndex)) null else cursor.getString(sizedIndex)
            val date = if (cursor.isNull(dateIndex)) null else cursor.getString(dateIndex)
            val extension = if (cursor.isNull(extensionIndex)) null else cursor.getString(extensionIndex)
            // The flags are stored as integers, so any non-zero value counts as true; for example,
            // 2 maps to true and 0 to false.
            val favourite = cursor.getInt(favouriteIndex) != 0
            val recent = cursor.getInt(recentIndex) != 0
            val lastPage = cursor.getInt(lastPageIndex)
            val item = FileItem(path, title, sized, date, extension, favourite, recent, lastPage)
            // The id is set after construction, and a NULL id column leaves it null.
            item.id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
            rows.add(item)
        }
        rows
    } finally {
        cursor.close()
        statement.release()
    }
    // The callback runs on Main only after the cursor is closed, so it receives a complete,
    // detached list.
    withContext(Dispatchers.Main) {
        callback(list)
    }
}

/**
 * loadRecentFiles as the block that callers hand to launch as an object: invoked with the
 * coroutine's scope, it runs loadRecentFiles in a child coroutine.
 */
class LoadRecentFiles(
    private val database: DataBase,
    private val callback: (List<FileItem>) -> Any?,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any?
{
    /**
     * The scope argument must be a CoroutineScope or the cast throws. The launch returns at once,
     * so invoke returns Unit before any rows are loaded.
     */
    override fun invoke(scope: Any?, completion: Any?): Any?
    {
        (scope as CoroutineScope).launch {
            loadRecentFiles(database) { callback(it) }
        }
        return Unit
    }
}

package app.files3

import android.content.Context
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import com.evtavo.mine.database.entity.EFilesList as FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Marks the file favourite. A stored row keeps its recent flag and last page; a file not stored
 * yet gets a row of its own.
 */
suspend fun addBookmarkTask(context: Context, dataBase: DataBase, file: FileItem)
{
    val fileDao = dataBase.fileDao
    val stored = fileDao.findFileByPath(file.path)
    file.favourite = true
    if (stored == null)
    {
        fileDao.insertFile(file)
    }
    else
    {
        file.recent = stored.recent
        fileDao.updateFlags(file.path, file.favourite, file.recent)
    }
    AppState.favouriteFiles.add(file)

    withContext(Dispatchers.Main) {
        AddedToFavouritesToast(context, null).invoke(this, null)
    }
}

/**
 * Records an opened file as recent: a new row, or the stored row replaced with its favourite flag
 * and last page kept.
 */
suspend fun insertFileTask(dataBase: DataBase, file: FileItem)
{
    coroutineScope {
        FileRecordUpserter(dataBase, file, null).invoke(this, null)
    }
}

/**
 * The main-thread step after a file is recorded as recent: the open file list refreshes.
 */
fun updateRecentCoroutine(context: Context)
{
    AppState.listFileFilterListener?.onListFileFilters()
}

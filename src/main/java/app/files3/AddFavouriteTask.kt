/*
 * Takes a file out of the recent list by keeping its row with the recent flag cleared or deleting
 * it. It then updates the shared AppState lists and shows the removed-from-recent toast.
 */
package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the recent flag of a favourite file, otherwise deletes its row
suspend fun addFavouriteTask(context: Context, dataBase: DataBase, file: FileItem)
{
    val fileDao = dataBase.fileDao
    if (file.favourite)
    {
        file.recent = false
        fileDao.updateFlags(file.path, file.favourite, file.recent)
    }
    else
    {
        fileDao.deleteByPath(file.path)
    }

    AppState.currentFile = file
    AppState.recentFiles.remove(file)

    // The toast touches the UI, so it is shown on the main dispatcher after the database work is
    // done.
    withContext(Dispatchers.Main) {
        RemovedRecentFilterToast(context, null).invoke(this, null)
    }
}

package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Remove from recent files
suspend fun removeRecentTask(context: Context, dataBase: DataBase, file: FileItem)
{
    val fileDao = dataBase.fileDao
    // Clears the recent flag and keeps the row when the file is a favourite; otherwise the row for this
    // path is deleted.
    val exists = fileDao.getFavouriteFlag(file.path) == 1
    if (exists)
    {
        file.recent = false
        fileDao.updateFlags(file.path, fileDao.getFavouriteFlag(file.path) == 1, file.recent)
    }
    else
    {
        fileDao.deleteByPath(file.path)
    }
    AppState.recentFiles.remove(file)
    withContext(Dispatchers.Main) {
        RemovedRecentFilterToast(context, null).invoke(this, null)
    }
}

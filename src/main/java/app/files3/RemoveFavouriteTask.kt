package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// remove from favourites
suspend fun removeFavouriteTask(context: Context, dataBase: DataBase, file: FileItem)
{
    val fileDao = dataBase.fileDao
    // When the recent flag is set, only the favourite flag is cleared and the row is kept. Otherwise the
    // row is deleted.
    val exists = fileDao.getRecentFlag(file.path) == 1
    if (exists)
    {
        file.favourite = false
        fileDao.updateFlags(file.path, file.favourite, fileDao.getRecentFlag(file.path) == 1)
    }
    else
    {
        file.favourite = false
        file.recent = false
        fileDao.deleteByPath(file.path)
    }

    AppState.favouriteFiles.remove(file)

    withContext(Dispatchers.Main) {
        RemovedFavouriteFilterToast(context, null).invoke(this, null)
    }
}

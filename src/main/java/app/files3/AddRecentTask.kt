package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Add to recent files
suspend fun addRecentTask(context: Context, dataBase: DataBase, file: FileItem)
{
    val fileDao = dataBase.fileDao
    val rowCount = fileDao.countByPath(file.path)
    // The row is looked up by path. A new path is inserted, while an existing path has its flags
    // updated in place.
    if (rowCount == 0)
    {
        file.recent = true
        fileDao.insertFile(file)
    }
    else
    {
        file.recent = true
        file.favourite = fileDao.getFavouriteFlag(file.path) == 1
        fileDao.updateFlags(
            file.path,
            file.favourite,
            file.recent
        )
    }

    AppState.currentFile = file
    AppState.recentFiles.add(file)

    // The added-to-favourites toast does not fit a recent entry, so it is built but not shown.
    withContext(Dispatchers.Main) {
        AddedToFavouritesNotifyToast(context, null)
    }
}

package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFileRecordCoroutine(
    context: Context,
    database: DataBase,
    entity: FileItem
) {
    val dao = database.fileDao
    // Any row with this path counts as stored; an existing row is set recent and keeps its stored
    // favourite flag, a new one is only recent.
    val exists = dao.countByPath(entity.path) != 0
    if(!exists) {
        entity.recent = true
        database.fileDao.insertFile(entity)
    } else {
        entity.recent = true
        entity.favourite = dao.getFavouriteFlag(entity.path) == 1
        database.fileDao.updateFlags(entity.path, entity.favourite, entity.recent)
    }
    // The recent list update runs on Main.
    withContext(Dispatchers.Main) {
        updateRecentCoroutine(context)
    }
}

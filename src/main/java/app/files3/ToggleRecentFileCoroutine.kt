package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun toggleRecentFileCoroutine(
    context: Context,
    database: DataBase,
    entity: FileItem
) {
    // A favourite row only loses its recent flag in storage; otherwise the whole row for this path is
    // deleted.
    val isfavourite = entity.favourite
    if(isfavourite) {
        entity.recent = false
        database.fileDao.updateFlags(entity.path, entity.favourite, entity.recent)
    } else {
        entity.favourite = false
        entity.recent =false
        database.fileDao.deleteByPath(entity.path)
    }
    withContext(Dispatchers.Main) {
        RemovedRecentFilterToast(context, null).invoke(this, null)
    }
}

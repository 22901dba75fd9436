/*
 * Records a file as recent. A file not stored yet is inserted, while an existing row only has its
 * flags updated, with the stored favourite flag kept. An AddedToFavouritesToast is then
 * constructed on Main.
 */
package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Inserts the file if it is not stored yet, else keeps its stored favourite flag */
suspend fun upsertFileRecordCoroutine(
    context: Context,
    database: DataBase,
    entity: FileItem
) {
    val dao = database.fileDao
    val existing = dao.findFileByPath(entity.path)

    if (existing == null) {
        entity.recent = true
        database.fileDao.insertFile(entity)
    } else {
        entity.recent = true
        // The entity takes over the stored favourite value, so an update never changes whether the
        // file is a favourite.
        entity.favourite = existing.favourite
        database.fileDao.updateFlags(entity.path, entity.favourite, entity.recent)
    }
    withContext(Dispatchers.Main) {
        AddedToFavouritesToast(context, null)
    }
}

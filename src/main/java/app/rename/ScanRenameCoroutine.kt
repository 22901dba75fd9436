package app.rename

import android.content.Context
import com.evtavo.mine.database.DataBase
import com.evtavo.mine.database.entity.EFilesList as FileItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The step after a renamed file was scanned: its stored row, if any, moves to the new path and
 * name (keeping its flags, page and place in the lists), then filePath gets the new path on the
 * main thread. Callers hand it to launch as the block; invoked with the coroutine's scope, it runs
 * the step in a child coroutine.
 */
class ScanRenameCoroutine(
    private val database: DataBase,
    private val file: FileItem,
    private val destination: File,
    private val newName: String,
    private val filePath: (String) -> Any?,
    private val context: Context,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any?
{
    override fun invoke(scope: Any?, completion: Any?): Any?
    {
        (scope as CoroutineScope).launch { rename() }
        return Unit
    }

    private suspend fun rename()
    {
        val fileDao = database.fileDao
        val oldPath = file.path
        val stored = fileDao.findFileByPath(oldPath)
        file.path = destination.absolutePath
        file.title = newName
        if (stored != null)
        {
            stored.path = file.path
            stored.title = newName
            fileDao.deleteByPath(oldPath)
            fileDao.insertFile(stored)
        }
        withContext(Dispatchers.Main) {
            filePath(destination.absolutePath)
        }
    }
}

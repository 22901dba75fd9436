/*
 * Deletes a file's database row once the reported result is "done", then asks the shared file
 * filter listener to refresh; any other result does nothing.
 */
package app.files3

import android.content.Context
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.evtavo.mine.database.DataBase

class OnDoneCallback(private val context: Context, val file: FileItem, val variant: Int) : (String) -> Unit
{
    override fun invoke(result: String)
    {
        if (result == "done")
        {
            DataBase.getInstance(context).fileDao.deleteByPath(file.path)

            val listener = AppState.fileFilterListener
            // With no listener set, the row is still deleted but nothing is refreshed.
            if (listener != null)
            {
                listener.onMainFileFilters()
            }
        }
    }

    /**
     * The name AppUtilsKt.deleteFile reports the result under.
     */
    fun onComplete(result: String)
    {
        invoke(result)
    }
}

/*
 * Handles a tap on the favourite row of the file options sheet. A flag of 1 means the file is
 * already a favourite, so it is removed; any other value calls addBookmarkTask. The database work
 * runs in a new IO coroutine, while the icon changes and the sheet closes at once.
 */
package app.files3

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtavo.mine.database.DataBase
import com.evtavo.office.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkClickListener(
    private val flag: Int,
    private val viewModel: FileActionsViewModel,
    private val context: Context,
    private val file: FileItem,
    private val bookmark: ImageView?,
    private val dialog: BottomSheetDialog
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        if (flag == 1)
        {
            val dataBase = DataBase.getInstance(context)
            CoroutineScope(Dispatchers.IO).launch {
                removeFavouriteTask(context, dataBase, file)
            }
            // The icon is set without waiting for the launched task, so it shows the new state
            // before the database has changed.
            bookmark?.setImageResource(R.drawable.ic_bookmark)

        } else
        {
            val dataBase = DataBase.getInstance(context)
            CoroutineScope(Dispatchers.IO).launch {
                addBookmarkTask(context, dataBase, file)
            }
            bookmark?.setImageResource(R.drawable.ic_bookmark_remove)
        }
        dialog.dismiss()
    }
}

/*
 * Runs as a no-argument function whose work depends on the type given at construction: type 0
 * clears recent files and finishes the FileList activity, returning Unit, and any other type
 * returns the FileListViewModel held for that activity.
 */
package app.handlers

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.evtavo.mine.activity.FileList
import com.evtavo.mine.database.DataBase
import com.evtavo.office.R
import app.rename.AppState
import app.files3.ClearEntriesLambda
import viewmodel.FileViewModel as FileListViewModel

class FileListAction(private val fileList: FileList, private val type : Int) :
    ()-> Any? {

    override fun invoke(): Any? {
        when (type) {

            0 -> {
                fileList.viewModel

                // The database is built only while the shared instance is still null, so later
                // calls reuse it; Room drops and recreates tables when no migration exists, and
                // main-thread queries are allowed.
                if (DataBase.instance == null) {
                    val builder = Room.databaseBuilder(
                        fileList,
                        DataBase::class.java,
                        "AllDocReader"
                    )
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    DataBase.instance = builder.build()
                }
                val dataBase: DataBase = DataBase.instance as DataBase

                // ClearEntriesLambda gets the database, and the launch is not awaited: the
                // in-memory list is cleared, the toast shown and the activity finished right after
                // it is started.
                scopes.CoroutineScopes.launch(
                    com.google.android.gms.internal.play_billing.c1_2.a(kotlinx.coroutines.Dispatchers.IO),
                    null, ClearEntriesLambda(dataBase, null), 3
                )

                AppState.recentFiles.clear()
                // Show a toast message
                Toast.makeText(fileList,
                    fileList.resources.getString(R.string.recent_are_cleared_toast),
                    Toast.LENGTH_SHORT
                ).show()
                fileList.finish()
                return Unit
            }

            else -> {

                return ViewModelProvider(
                    fileList,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(fileList.application)
                )[FileListViewModel::class.java]

            }
        }
    }
}

/*
 * Feeds the recent-files screen, with the constructor's type choosing the role: a type other than
 * 0 subscribes to a LiveData of files, and type 0 handles each list it emits. An empty list shows
 * the no-recent view. A non-empty one hides that view, makes sure the shared database exists,
 * launches LoadRecentFiles on the IO dispatcher and sets a list-layout FileAdapter on the recent
 * RecyclerView.
 */
package app.files2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.filelist.FileAdapter
import app.files3.LoadRecentFiles
import com.evtavo.mine.database.entity.EFilesList as FileItem
import com.google.android.gms.internal.play_billing.c1_2
import com.evtavo.mine.database.DataBase
import com.evtavo.mine.ui.fragments.RecentFragment
import scopes.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import o2.h0_2
import androidx.room.Room
import kotlin.jvm.internal.Lambda

class RecentFilesCallback(private val fragment: RecentFragment, private val type: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val files = p1 as List<*>
                if (files.isEmpty()) {
                    fragment.binding.noRecent.visibility = View.VISIBLE
                    RecentFragment.matchState("no recent files")
                } else {
                    fragment.binding.noRecent.visibility = View.GONE
                    RecentFragment.matchState("recent files")
                    // A non-empty list must be an ArrayList of FileItem for this cast to hold.
                    val list = files as ArrayList<FileItem>

                    val context = fragment.requireContext()
                    // lazily builds the shared database instance
                    if (DataBase.instance == null) {
                        // The built database is dropped and recreated when a migration is missing,
                        // and queries are allowed on the main thread.
                        val builder = Room.databaseBuilder(context, DataBase::class.java, "AllDocReader")
                        builder.fallbackToDestructiveMigration()
                        builder.allowMainThreadQueries()
                        DataBase.instance = builder.build()
                    }
                    val dataBase = DataBase.instance as DataBase
                    CoroutineScopes.launch(c1_2.a(Dispatchers.IO), null, LoadRecentFiles(dataBase, RecentFilesResult, null), 3)
                    fragment.fileAdapter = FileAdapter(
                        fragment.requireContext(),
                        "main",
                        list,
                        "list",
                        FileListenerAdapter(1, fragment)
                    )
                    fragment.binding.recentRv.adapter = fragment.fileAdapter
                }

            }
            else -> {
                val liveData = p1 as LiveData<List<FileItem>>
                val owner = fragment.viewLifecycleOwner
                // Each emission runs a fresh type-0 callback, and the observer is tied to the view
                // lifecycle, so it stops receiving once the fragment's view is destroyed.
                val callback = RecentFilesCallback(fragment, 0)
                liveData.observe(
                    owner,
                    Observer { callback.invoke(it) }
                )
            }
        }
    }
}

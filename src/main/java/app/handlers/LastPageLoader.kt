package app.handlers

import com.evtavo.mine.activity.PdfViewer
import androidx.room.Room
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stored page for filePath, then hands off to the main thread.
 */
private suspend fun PdfViewer.loadLastPage() {
    val viewModel = this.getViewModel()
    // Create the shared database instance on first use
    if (DataBase.instance == null) {
        val builder = Room.databaseBuilder(this, DataBase::class.java, "AllDocReader")
        builder.fallbackToDestructiveMigration()
        builder.allowMainThreadQueries()
        DataBase.instance = builder.build()
    }
    val dao = (DataBase.instance as DataBase).getFileDao()
    // A path with no stored record starts at page 0.
    val lastPage = dao.findFileByPath(filePath)?.lastPage ?: 0
    viewModel.lastPage = lastPage
    // The page is stored before the switch, so onLastPageLoaded always sees it.
    withContext(Dispatchers.Main) { onLastPageLoaded() }
}

/**
 * The coroutine block that PdfViewer launches on the IO dispatcher for a shortcut open.
 */
class LastPageLoader(private val viewer: PdfViewer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewer.loadLastPage()
    }
}

package app.handlers

import com.evtavo.mine.activity.PdfViewer
import androidx.room.Room
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PdfViewer.syncLastPage() {
    val viewModel = this.getViewModel()
    // Create the shared database instance on first use
    if (DataBase.instance == null) {
        val builder = Room.databaseBuilder(this, DataBase::class.java, "AllDocReader")
        builder.fallbackToDestructiveMigration()
        builder.allowMainThreadQueries()
        DataBase.instance = builder.build()
    }
    val dao = (DataBase.instance as DataBase).getFileDao()
    val lastPage = dao.findFileByPath(filePath)?.lastPage ?: 0
    viewModel.lastPage = lastPage
    // initPdfViewer runs on the main thread only after viewModel.lastPage holds the stored value.
    withContext(Dispatchers.Main) { initPdfViewer() }
}

/**
 * The coroutine block that PdfViewer launches on the IO dispatcher for a file opened by path.
 */
class LastPageSyncer(private val viewer: PdfViewer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewer.syncLastPage()
    }
}

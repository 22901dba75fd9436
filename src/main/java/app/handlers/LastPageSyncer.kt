package app.handlers

import com.evtavo.mine.activity.PdfViewer
import com.evtavo.mine.database.DataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PdfViewer.syncLastPage() {
    val viewModel = this.getViewModel()
    // Create the shared database instance on first use
    if (DataBase.instance == null) {
        val builder = o2.h0_2.u(this, DataBase::class.java, "AllDocReader")
        builder.c()
        builder.j = true
        DataBase.instance = builder.b() as DataBase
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

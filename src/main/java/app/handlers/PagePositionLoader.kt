package app.handlers

import com.evtavo.mine.activity.PdfViewer
import androidx.room.Room
import com.evtavo.mine.database.DataBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Not suspend, so the lookup blocks whichever thread calls this. It only sets the page and
 * triggers nothing else.
 */
private fun PdfViewer.loadPagePosition() {
    val viewModel = this.getViewModel()
    // Create the shared database instance on first use
    if (DataBase.instance == null) {
        val builder = Room.databaseBuilder(this, DataBase::class.java, "AllDocReader")
        builder.fallbackToDestructiveMigration()
        builder.allowMainThreadQueries()
        DataBase.instance = builder.build()
    }
    val dao = (DataBase.instance as DataBase).getFileDao()
    // A path with no stored record falls back to page 0.
    val lastPage = dao.findFileByPath(filePath)?.lastPage ?: 0
    viewModel.lastPage = lastPage
}

/**
 * The coroutine block that PdfOrientationHandler launches to read the stored page of a file
 * handed in by another app; the document then opens at that page on the main thread.
 */
class PagePositionLoader(private val viewer: PdfViewer) : suspend (CoroutineScope) -> Unit {
    constructor(viewer: PdfViewer, completion: Continuation<Unit>?) : this(viewer)

    override suspend fun invoke(scope: CoroutineScope) {
        viewer.loadPagePosition()
        withContext(Dispatchers.Main) { viewer.initPdfViewer() }
    }
}

package app.handlers

import com.evtavo.mine.activity.PdfViewer
import com.evtavo.mine.database.DataBase

/**
 * Not suspend, so the lookup blocks whichever thread calls this. It only sets the page and
 * triggers nothing else.
 */
private fun PdfViewer.loadPagePosition() {
    val viewModel = this.viewModel
    // Create the shared database instance on first use
    if (DataBase.instance == null) {
        val builder = o2.h0_2.u(this, DataBase::class.java, "AllDocReader")
        builder.c()
        builder.j = true
        DataBase.instance = builder.b() as DataBase
    }
    val dao = (DataBase.instance as DataBase).getFileDao()
    // A path with no stored record falls back to page 0.
    val lastPage = dao.findByPath(filePath)?.lastPage ?: 0
    viewModel.lastPage = lastPage
}

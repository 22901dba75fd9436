package app.handlers

import com.evtavo.mine.activity.PdfViewer

/**
 * Renders whatever filePath holds when called.
 */
private suspend fun PdfViewer.loadPdfFile() {
    val path = filePath
    renderToBitmaps(path)
}

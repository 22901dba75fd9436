package app.handlers

import com.evtavo.mine.activity.PdfViewer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renders whatever filePath holds when called.
 */
private suspend fun PdfViewer.loadPdfFile() {
    val path = filePath
    PdfViewer.renderToBitmaps(this, path)
}

/**
 * The coroutine block that renders the page thumbnails of the open document; PdfMenuClickListener
 * launches it and keeps its Job as the viewer's renderJob.
 */
class ThumbnailLoader(private val viewer: PdfViewer) : suspend (CoroutineScope) -> Unit {
    constructor(viewer: PdfViewer, completion: Continuation<Unit>?) : this(viewer)

    override suspend fun invoke(scope: CoroutineScope) {
        viewer.loadPdfFile()
    }
}

package app.handlers

import com.evtavo.mine.activity.PdfToImageActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the activity's current file and throws if currentFile is null.
 */
suspend fun loadSource(activity: PdfToImageActivity) {
    val sourceFilePath = activity.currentFile!!.path
    PdfToImageActivity.renderToBitmap(activity, sourceFilePath)
}

/**
 * The coroutine block that PdfToImageActivity launches to render its file's pages.
 */
class LoadSourceCoroutine(private val activity: PdfToImageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadSource(activity)
    }
}

package app.handlers

import com.evtavo.mine.activity.PdfToImageActivity

/**
 * Renders the activity's current file and throws if currentFile is null.
 */
suspend fun loadSource(activity: PdfToImageActivity) {
    val sourceFilePath = activity.currentFile!!.path
    PdfToImageActivity.renderToBitmap(activity, sourceFilePath)
}

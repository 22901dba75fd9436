package app.handlers

import android.graphics.Bitmap
import app.models.PageItem

/**
 * The bitmaps of the picked pages, in the order given, for PdfToImageClickListener to save.
 */
fun createBitmaps(pages: List<PageItem>): ArrayList<Bitmap> {
    return pages.mapTo(ArrayList()) { it.bitmap }
}

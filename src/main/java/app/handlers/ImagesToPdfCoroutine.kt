/*
 * Builds one PDF from a list of image file paths, one page per image, with each page sized to that
 * image's pixel width and height. It then writes the PDF as NAME.pdf in a folder on external
 * storage. Decoding and writing run on the caller's dispatcher, while progress text, dialog
 * dismissal and the callback switch to the main thread. On success the callback gets the file and
 * the finishing flag is cleared. Any exception closes the document, dismisses the dialog and
 * passes null.
 */
package app.handlers

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.BooleanRef
import java.io.File

suspend fun imagesToPdf(images: ArrayList<String>, NAME: String, pageIndicatorText : TextView, onSuccess: (File?) -> Unit, finishing : BooleanRef, dialog: Dialog) {
    val pdfDocument = PdfDocument()
    runCatching {

        val count = images.size

        // With an empty list the loop is skipped and a page-less document goes straight to saving.
        for (index in 0..<count) {
            withContext(Dispatchers.Main) {
                pageIndicatorText.text = "Generating...(${index + 1}/${count})"
            }
            // ImageDecoder is available from API 28 (P); older devices fall back to BitmapFactory.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(File(images[index]))
                ImageDecoder.decodeBitmap(source)
            } else {
                BitmapFactory.decodeFile(images[index])
            }
            // Page numbers start at 1, so the third image (index 2) becomes page 3.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            val paint = Paint()
            paint.color = Color.parseColor("#ffffff")
            var adjustedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
            paint.color = Color.BLUE
            canvas.drawBitmap(adjustedBitmap, 0f, 0f, paint)
            pdfDocument.finishPage(page)
        }


        // Save the PDF to a file
        val directory = File(Environment.getExternalStorageDirectory(), "DocReader PDF Files")
        if (!directory.exists()) directory.mkdirs()
        val file = File(directory, "$NAME.pdf")

        // use closes the stream even if writeTo throws, and that exception still reaches
        // onFailure.
        file.outputStream().use { pdfDocument.writeTo(it) }
        pdfDocument.close()

        withContext(Dispatchers.Main) {
            dialog.dismiss()
            finishing.element = false
            onSuccess(file)
        }
    }.onFailure {
        // Wrapped so an exception from close cannot escape the failure path before the dialog is
        // dismissed.
        runCatching { pdfDocument.close() }
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            onSuccess(null)
        }
    }
}

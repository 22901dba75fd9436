/*
 * Renders each page of a chosen PDF into fixed-size bitmaps shown in a three-column grid, and
 * writes bitmaps out as PNG files under external storage. onCreate first opens the file with
 * PdfRenderer and leaves at once if that fails, then wires the dialogs and the adapter and starts
 * a loading job on the IO dispatcher. The render routine adds each page to the shared bitmaps list
 * on the main thread, so the grid fills in as pages finish. Both the render loop and the save loop
 * stop when their job is cancelled. Any dismissal of the downloading dialog, whether from a back
 * press or from saveBitmaps finishing, cancels the save job.
 */
package com.evtavo.mine.activity

import app.filelist.ImageAdapter
import app.handlers.LoadSourceCoroutine
import app.handlers.PdfToImageClickListener
import app.models.PageItem
import app.rename.AppState
import app.rename.applySavedLanguage
import app.rename.isRtlLayout

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DispatchLambda
import androidx.recyclerview.widget.GridLayoutManager

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.evtavo.mine.database.entity.EFilesList
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityPdfToImageBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfToImageActivity : AppCompatActivity() {
    companion object {
        /**
         * Runs off the main thread. Any exception, or running out of memory, is logged and
         * swallowed, so pages rendered before the failure stay in the list.
         */
        @JvmStatic
        suspend fun renderToBitmap(context: PdfToImageActivity, pdfPath: String) {
            val core = PdfiumCore(context)
            try {
                val file = File(pdfPath)
                var parcelFileDescriptor: ParcelFileDescriptor? = null
                parcelFileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // No password is passed here; if opening fails, control goes straight to the catch
                // blocks below.
                val pdfDocument: PdfDocument = core.newDocument(parcelFileDescriptor, null)
                try {
                val pageCount: Int = core.getPageCount(pdfDocument)
                for (i in 0 until pageCount) {
                    // This is checked before each page, so cancelling the job in onDestroy stops
                    // the loop within one page; a null Job counts as inactive and ends the loop
                    // before any page is drawn.
                    if (currentCoroutineContext()[Job]?.isActive == true) {
                        core.openPage(pdfDocument, i)
                        // Each page is drawn into a fixed 720 by 1280 ARGB_8888 bitmap whatever
                        // its own size, which is 720 × 1280 × 4 = 3,686,400 bytes per page, and
                        // OutOfMemoryError is caught below.
                        val width = 720
                        val height = 1280
                        val bitmap: Bitmap =
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        // The item joins the list after its pixels are rendered, together with the
                        // adapter notification.
                        core.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height, false)
                        // The list and the adapter are touched only on the main thread, and
                        // notifyDataSetChanged redraws the whole grid once per page.
                        withContext(Dispatchers.Main) {
                            context.bitmaps.add(PageItem(bitmap))
                            context.adapter?.notifyDataSetChanged()
                        }
                        Log.d("__TAG", "renderToBitmap: $i <>")
                    } else {
                        break
                    }
                }
                } finally {
                    // Runs whether the loop ends, breaks or throws, and closes the document before
                    // its descriptor.
                    core.closeDocument(pdfDocument)
                    parcelFileDescriptor?.close()
                }
            } catch (e: Exception) {
                Log.d("__TAG", "renderToBitmap: ${e.message}")
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
                Log.d("__TAG", "renderToBitmap: ${e.message}")
            }
        }

        @JvmStatic
        fun saveBitmaps(context: PdfToImageActivity, bitmaps: ArrayList<Any>) {
            // The folder sits at the root of external storage and is created on the first save.
            val directory =  File(Environment.getExternalStorageDirectory(), "DocReader Image Files")

            if (!directory.exists()) {
                directory.mkdirs()
            }

            for (i in 0 until bitmaps.size) {
                // This is checked per item, so dismissing the downloading dialog, which cancels
                // saveJob, stops after the current file; with no save job nothing is written.
                if (context.saveJob?.isActive == true) {
                    // Names come from the current time in milliseconds, giving Image_<millis>.png.
                    val fileName =
                        "Image_" + System.currentTimeMillis().toString() + ".png"

                    val imageFile =  File(directory, fileName)
                    // Path and count are recorded after the write, so they exclude a file whose
                    // write failed.
                    try {
                        val fos: OutputStream = FileOutputStream(imageFile)
                        try {
                            val bitmap: Bitmap = bitmaps[i] as Bitmap
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                        } finally {
                            fos.close()
                        }
                        context.savedPaths.add(imageFile.absolutePath)
                        context.savedCount++
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    break
                }
            }
            // Skipped after a cancel, because the dialog was already dismissed to cause it;
            // otherwise dismissing here also fires the listener that cancels the finished job.
            if (context.saveJob?.isActive == true) {
                context.downloadingDialog?.dismiss()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onBackPressed() {
        // During a save, back only dismisses the dialog, and its listener cancels saveJob;
        // otherwise back first leaves selection mode by resetting the shared AppState and the
        // header views, and only a later press finishes the activity.
        if (saveJob?.isActive == true) {
            downloadingDialog?.dismiss()
        } else {
            if (AppState.isSelectionMode) {
                AppState.isSelectionMode = false
                AppState.selectedCount = 0
                adapter?.notifyDataSetChanged()
                binding.itemSelectTv.visibility = View.VISIBLE
                binding.selectedItems.visibility = View.GONE
            } else {
                finish()
            }
        }
    }

    /**
     * Shared by the render routine, which appends to it on the main thread, and the grid adapter,
     * which is built on this same list.
     */
    @JvmField
    val bitmaps: ArrayList<Any> = ArrayList()
    /**
     * saveBitmaps adds the path of each successful write here, and savedCount counts the same
     * writes.
     */
    val savedPaths = ArrayList<String>()
    var savedCount = 0

    lateinit var binding: ActivityPdfToImageBinding

    var currentFile: EFilesList? = null
    var job: Job? = null
    var saveJob: Job? = null
    @JvmField
    var adapter: ImageAdapter? = null

    var downloadingDialog: Dialog? = null
    var savingDialog: Dialog? = null
    var pageIndex = 0
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfToImageBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The intent must carry an EFilesList under "currentFile"; if the extra is missing, this
        // cast throws.
        currentFile = intent.getSerializableExtra("currentFile") as EFilesList
        try {
            // A PdfRenderer is opened and closed only to test the file; any failure is shown as
            // password protection, and the activity finishes before any view is wired.
            val path = currentFile!!.path
            val fileDescriptor =
                ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(fileDescriptor).close()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                this,
                resources.getString(R.string.file_password_protect),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        binding.itemSelectTv.text = currentFile?.name
        // The back arrow is flipped for right-to-left layouts.
        if (isRtlLayout()) {
            binding.back.rotation = 180f
        } else {
            binding.back.rotation = 0F
        }
        binding.back.setOnClickListener(PdfToImageClickListener(this, 0))
        binding.cross.setOnClickListener(PdfToImageClickListener(this, 1))
        binding.tick.setOnClickListener(PdfToImageClickListener(this, 2))
        downloadingDialog = Dialog(this)
        downloadingDialog!!.setContentView(R.layout.downloading_dialog_layout)
        downloadingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        downloadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Every dismissal cancels the save job, including the ones from onBackPressed and from
        // saveBitmaps on completion.
        downloadingDialog?.setOnDismissListener {
            if (saveJob != null) {
                saveJob?.cancel(null)
            }
        }
        savingDialog = Dialog(this)
        savingDialog!!.setContentView(R.layout.saving_dialog_layout)
        // The saving dialog can be closed only through its OK button.
        savingDialog?.setCancelable(false)
        savingDialog?.setCanceledOnTouchOutside(false)

        savingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        savingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ok = savingDialog?.findViewById<TextView>(R.id.OkTv)
        ok?.setOnClickListener(PdfToImageClickListener(this, 3))

        binding.pdfToRv.setLayoutManager(GridLayoutManager(/* context = */ this, /* spanCount = */ 3))
        adapter = ImageAdapter(bitmaps, DispatchLambda(10, this))
        binding.pdfToRv.setAdapter(adapter)
        // The scope is not tied to the activity, so onDestroy cancels this job itself.
        job = CoroutineScope(Dispatchers.IO).launch(block = LoadSourceCoroutine(this))
    }

    override fun onDestroy() {
        // Both coroutines are cancelled so their loops stop reaching this activity's list, dialogs
        // and counters once it is destroyed.
        if (job != null) {
            job!!.cancel(null)
        }
        if (saveJob != null) {
            saveJob?.cancel(null)
        }
        super.onDestroy()
    }
}

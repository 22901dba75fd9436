/*
 * Shows the images chosen from the gallery in a three-column grid, lets the user reorder, select
 * and delete them, and then turns them into a PDF under a name the user enters. Image paths arrive
 * in the "listImages" extra and are wrapped as ImageItem objects in imageItems, which is the same
 * list the adapter displays. The back, cross, delete and done buttons all go to
 * GalleryClickListener, told apart by codes 0 to 3. Selection state lives in AppState, so
 * onBackPressed and the adapter see the same flags. showPdfNameDialog collects the file name, and
 * convertImagesToPdf writes the PDF and passes its path to a callback.
 */
package com.evtavo.mine.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DispatchLambda
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.drag.DragAndSwipeCallback
import app.drag.DragAndSwipeHost
import app.filelist.FileToImageAdapter
import app.handlers.DialogClickListener2
import app.handlers.DialogDismissListener
import app.handlers.FileScanCallback
import app.handlers.GalleryClickListener
import app.handlers.imagesToPdf
import app.models.ImageItem
import app.rename.AppState
import app.rename.applySavedLanguage
import app.rename.isRtlLayout
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityGalleryPickerDetailsBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.pow

class GalleryPickerDetailsActivity : AppCompatActivity(), DragAndSwipeHost {

    var adapter: FileToImageAdapter? = null
    /**
     * The adapter receives this exact list object in onCreate, so changes made to it show in the
     * grid after the adapter is notified.
     */
    val imageItems = arrayListOf<ImageItem>()
    lateinit var binding: ActivityGalleryPickerDetailsBinding
    @JvmField
    var touchHelper: ItemTouchHelper? = null
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }


    @SuppressLint("SetTextI18n")
    fun showPdfNameDialog(
        context: GalleryPickerDetailsActivity,
        imageItems: ArrayList<String>,
        fileScanCallback: (String) -> Unit
    ) {
        // Because the dialog is not cancelable, Back and outside touches do nothing, and only the
        // OK and Cancel buttons close it.
        val dialog = Dialog(context, R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.file_name)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.show()

        val editText = dialog.findViewById<EditText>(R.id.name)!!
        val ok = dialog.findViewById<Button>(R.id.ok)!!

        // The suggested name is "Image_" followed by the current epoch milliseconds. Appending
        // leaves the cursor at the end so the user can edit it.
        editText.append("Image_" + System.currentTimeMillis())
        editText.requestFocus()

        // Reading the entered name and starting the conversion are handled by
        // DialogClickListener2, which receives the paths, the dialog and the callback.
        ok.setOnClickListener(DialogClickListener2(editText, context, this, imageItems, dialog, fileScanCallback))


        val cancel = dialog.findViewById<Button>(R.id.cancel)!!
        cancel.setOnClickListener(DialogDismissListener(dialog, 0))

    }


    /**
     * Writes the images as one PDF, one page per image in list order, into the app's PDF folder
     * under the given name, and reports its path, or "fail" when it could not be written.
     */
    suspend fun convertImagesToPdf(
        images: ArrayList<String>,
        name: String,
        counter: TextView,
        onConverted: (String) -> Unit,
        isLoading: Ref.BooleanRef,
        dialog: Dialog
    ) {
        imagesToPdf(images, name, counter, { file -> onConverted(file?.absolutePath ?: "fail") }, isLoading, dialog)
    }

    override fun onBackPressed() {
        // The first Back press only leaves selection mode: it resets the shared flags, redraws the
        // grid to clear the marks, hides the delete button and count, and restores the title. A
        // later press finishes the screen.
        if (AppState.galleryDetailsSelectionMode) {
            AppState.galleryDetailsSelectionMode = false
            AppState.galleryDetailsSelectedCount = 0
            adapter?.notifyDataSetChanged()

            binding.delete.visibility = View.GONE
            binding.selectedItems.visibility = View.GONE
            binding.itemTitleTv.visibility = View.VISIBLE
            return
        } else {
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is required. If it is missing, casting null to a non-null ArrayList throws and
        // the screen fails to open.
        val arrayList = intent.getStringArrayListExtra("listImages") as ArrayList<String>
        arrayList.forEach {
            imageItems.add(ImageItem(it))
        }

        binding.imgToPdfRv.layoutManager = GridLayoutManager(this, 3)

        val dispatch = DispatchLambda(8, this)

        val fileAdapter = FileToImageAdapter()
        fileAdapter.items = imageItems
        fileAdapter.listener = this
        fileAdapter.tracker = dispatch
        adapter = fileAdapter

        binding.imgToPdfRv.adapter = adapter

        // The ItemTouchHelper turns drag and swipe gestures on the grid into calls on the adapter
        // through this callback.
        val swipeCallback = DragAndSwipeCallback(adapter!!)
        touchHelper = ItemTouchHelper(swipeCallback)
        touchHelper?.attachToRecyclerView(binding.imgToPdfRv)


        // In right-to-left layouts the back arrow is turned 180 degrees so it points toward the
        // start edge.
        when (isRtlLayout()) {
            true -> binding.back.rotation = 180f
            else -> binding.back.rotation = 0f
        }


        binding.back.setOnClickListener(GalleryClickListener(this, 0))

        binding.cross.setOnClickListener(GalleryClickListener(this, 1))

        binding.delete.setOnClickListener(GalleryClickListener(this, 2))

        binding.doneBtn.setOnClickListener(GalleryClickListener(this, 3))


    }

    override fun onResume() {
        super.onResume()
        // If the shared AppState.shouldFinish flag is set when this screen returns to the front,
        // it closes at once.
        if (AppState.shouldFinish) {
            finish()
        }
    }

    companion object {
        // Class-initialization marker, always 0.
        const val defaultValue = 0

        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun formatFileSize(context: GalleryPickerDetailsActivity, size: Long): String {
            // Zero and negative sizes return "0" with no unit. This also keeps log10 away from 0,
            // which gives -Infinity, and from negatives, which give NaN.
            if (size <= 0) return "0"
            val units = listOf("B", "kB", "MB", "GB", "TB")
            // This computes the number of whole powers of 1000 in size. For 1,500,000 bytes, log10
            // is about 6.18, divided by 3 gives 2.06, truncated to 2, which selects "MB"; 999
            // gives 0, which selects "B".
            val digitGroups = (log10(size.toDouble()) / log10(1000.0)).toInt()

            val numberFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

            // The pattern groups thousands and keeps at most one decimal, and Locale.US fixes the
            // separators. For example, 1,500,000 / 1000^2 = 1.5 formats as "1.5 MB", and 1500
            // formats as "1.5 kB".
            numberFormat.applyPattern("#,##0.#")

            val formattedSize = numberFormat.format(size / 1000.0.pow(digitGroups.toDouble()))

            return "$formattedSize ${units[digitGroups]}"
        }
    }
}

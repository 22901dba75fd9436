/*
 * Shows files as list or grid rows in a RecyclerView and, in list layouts, mixes native ad rows
 * between them. When ads are shown, getItemCount, getItemViewType and onBindViewHolder use one
 * position scheme: every (adInterval + 1)-th position from 0 is an ad row, and the other positions
 * map back to an index in filteredList. filteredList starts as the same list instance as list and
 * is replaced by ListFilter, so the view only changes after a data set notification. A row tap
 * goes through openFileOrSubscribe, which may run a daily free-open count, and then openFile,
 * which records the choice in AppState and starts a viewer Activity.
 */
package app.filelist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.mine.activity.PdfToImageActivity
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.mine.activity.Subscription
import com.evtavo.office.R
import com.evtavo.office.constant.MainConstant
import com.evtavo.office.databinding.ItemAdViewBinding
import com.evtavo.office.officereader.AppActivity
import ads.appopen.BillingManager
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.listeners.FileFilterListener
import app.rename.AppState
import app.rename.getPreference
import app.rename.isNetworkAvailable
import app.rename.savePreference
import app.rename.shareFile
import ads.AdActionType
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * layout picks the row design: "grid" and "main_recent_grid" get grid rows with no ads, and any
 * other value gets list rows. When listener is null, menu actions fall back to shareFile or
 * fileInterface.fileDots.
 */
class FileAdapter(
    val context: Context,
    val from: String?,
    @JvmField var list: ArrayList<FileItem>,
    val layout: String,
    val fileInterface: FileFilterListener,
    val listener: FileActionListener? = null,
    val showAds: Boolean = false,
    val adInterval: Int = 5
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as the same ArrayList as list, so edits to list show here until ListFilter assigns a
     * new list.
     */
    @JvmField var filteredList = list
    /**
     * Ad rows use view type 0, and onCreateViewHolder relies on that split.
     */
    val normalViewType = 1
    /**
     * Holders that have already started an ad load, so a recycled ad holder bound at another ad
     * position does not load again.
     */
    private val loadedAdHolders = HashSet<RecyclerView.ViewHolder>()
    /**
     * Cached so that the ad row count stays fixed between data set notifications.
     */
    private var networkAvailable = isNetworkAvailable(context)

    /**
     * Size in pixels of the file picture of grid rows; 0 keeps the layout's size.
     */
    var thumbnailWidth = 0
    var thumbnailHeight = 0

    override fun getItemCount(): Int {
        // With 12 files and adInterval 5, numAds is 12 / 5 + 1 = 3, at positions 0, 6 and 12, for
        // 15 rows in all. An empty list gives 0 rows, so no ad row is shown on its own.
        val numAds = if (shouldShowAds()) (filteredList.size / adInterval) + 1 else 0
        val combinedSize = if (filteredList.size > 0) filteredList.size + numAds else 0
        Log.d("getItemCount", "numAds: $numAds")
        Log.d("getItemCount", "statuses size: $combinedSize")
        return combinedSize
    }


    /**
     * Ids follow position, so a row's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With adInterval 5 and ads on, positions 0, 6 and 12 return type 0. Grid layouts always
        // return normalViewType, whatever the position.
        return if (layout == "grid" || layout == "main_recent_grid") normalViewType else if (position % (adInterval + 1) == 0 && shouldShowAds()) 0 else normalViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FileViewHolder -> {
                // Declared outside the try so that the row click below opens the same index that
                // was bound.
                var actualMediaPosition = 0
                // The ad rows at or before the position are subtracted. With adInterval 5,
                // position 7 gives 7 - 1 - 1 = 5, and without ads the position is used unchanged.
                val file = try {
                    // Ad rows sit at every (adInterval + 1)-th position, starting at 0
                    actualMediaPosition =
                        if (shouldShowAds()) position - (position / (adInterval + 1)) - 1 else position
                    Log.d("onBindViewHolder", "position: $position")
                    Log.d("onBindViewHolder", "actualMediaPosition: $actualMediaPosition")
                    filteredList[actualMediaPosition]
                } catch (e: Exception) {
                    // Any failed lookup, such as an index past the end of filteredList, binds the
                    // first file instead, and that row then opens index 0.
                    actualMediaPosition = 0
                    Log.d("onBindViewHolder", "actualMediaPosition Exception: 0")
                    filteredList[0]
                }
                holder.apply {
                    Log.d("fileAdapter", "bind: $file")
                    // The picture is resized only in grid layouts and only after
                    // updateThumbnailSize has set a positive width. The height is applied as
                    // given.
                    if (thumbnailWidth > 0 && (layout == "grid" || layout == "main_recent_grid")) {
                        iconView.layoutParams = iconView.layoutParams.apply {
                            width = thumbnailWidth
                            height = thumbnailHeight
                        }
                    }
                    // Extensions match exactly, so "PDF" matches no case here. An unmatched
                    // extension leaves the icon the view already shows.
                    when (file.extension) {
                        "pdf" -> iconView.setImageResource(R.drawable.ic_pdf_file)
                        "doc", "docx" -> iconView.setImageResource(R.drawable.ic_doc_file)
                        "ppt", "pptx" -> iconView.setImageResource(R.drawable.ic_ppt_file)
                        "xls", "xlsx" -> iconView.setImageResource(R.drawable.ic_xls_file)
                        "txt" -> iconView.setImageResource(R.drawable.ic_txt_file)
                        else -> {}
                    }

                    // Marquee scrolling of the name needs the view to be selected. It is on only
                    // when the stored preference equals "on".
                    val marquee = getPreference(owner.context, "marquee") == "on"
                    nameView.isSelected = marquee
                    nameView.text = file.name
                    dateView.text = file.date
                    sizeView.text = file.size
                    Log.d("_this", "${file.path}")
                    if (AppState.isPdfToImage) menuView.visibility = View.GONE
                    // The popup is built anew on each click. Its listener looks up the file's
                    // current index in filteredList, which is -1 if the file is no longer there.
                    menuView.setOnClickListener { v ->
                        val menuItemClickListener = PopupMenu.OnMenuItemClickListener { item ->
                            val itemPosition = filteredList.indexOf(file)
                            when (item.itemId) {
                                R.id.option_share -> {
                                    // Lists with no row listener (Home, Recent, search) share and
                                    // open the options sheet through their file listener.
                                    listener?.onShareClick(itemPosition) ?: shareFile(context, file.path)
                                    true
                                }
                                // Without a row listener, delete and detail both pass the file
                                // itself to fileDots, not an index.
                                R.id.option_delete -> {
                                    listener?.onDeleteClick(itemPosition) ?: fileInterface.fileDots(file)
                                    true
                                }
                                R.id.image -> {
                                    // The also block clears AppState.isZipFile before the dialog
                                    // call runs.
                                    showRenameOrDeleteDialog(
                                        context, file.name, file.path,
                                        adapter = this@FileAdapter.also { AppState.isZipFile = false }
                                    )
                                    true
                                }
                                R.id.rename -> {
                                    showRenameOrDeleteDialog(
                                        context, file.name, file.path,
                                        adapter = this@FileAdapter
                                    )
                                    true
                                }
                                R.id.detail -> {
                                    listener?.onDetailClick(itemPosition) ?: fileInterface.fileDots(file)
                                    true
                                }
                                R.id.share -> {
                                    listener?.onShareClick(itemPosition) ?: shareFile(context, file.path)
                                    true
                                }
                                R.id.delete -> {
                                    listener?.onDeleteClick(itemPosition) ?: fileInterface.fileDots(file)
                                    true
                                }
                                else -> false
                            }
                        }
                        // PDF-to-image mode shows the delete menu with its own style, and every
                        // other mode shows the full options menu. Both menus share the listener
                        // above.
                        when (AppState.isPdfToImage) {
                            true -> PopupMenu(context, v, Gravity.START, 0, R.style.DeleteMenuStyle).apply {
                                menuInflater.inflate(R.menu.menu_delete, menu)
                                setOnMenuItemClickListener(menuItemClickListener)
                                show()
                            }
                            else -> PopupMenu(context, v, Gravity.START, 0 , R.style.PopupMenuStyle).apply {
                                menuInflater.inflate(R.menu.options_menu, menu)
                                setOnMenuItemClickListener(menuItemClickListener)
                                show()
                            }
                        }
                    }

                    itemView.setOnClickListener {
                        // Uses the index captured at bind time, not the holder's current position.
                        openFileOrSubscribe(actualMediaPosition)
                    }
                }
            }
            is AdViewHolder -> {
                val adHolder = holder
                val owner = adHolder.owner
                // Each ad holder loads an ad at most once per adapter. The holder is
                // recorded even without consent, so that holder never loads later.
                if (adHolder !in owner.loadedAdHolders) {
                    Log.d("initAds", "initAds: load ad ${adHolder.adapterPosition}")
                    owner.loadedAdHolders += adHolder
                    // The ad loads only when the stored consentForm preference equals true.
                    if (getPreference(owner.context, "consentForm") == true)
                        with(adHolder) {
                            itemView.context.initAds(
                                AdActionType.HOME_LIST_NATIVE,
                                binding.adContainer, binding.shimmerView
                            )
                        }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes only from the ad positions in getItemViewType.
        if (viewType == 0) {
            val nativeAdView = ItemAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return AdViewHolder(this, nativeAdView)
        }

        // Any layout value other than the two grid names gets the list row.
        val view: View = if (layout == "grid") LayoutInflater.from(parent.context)
            .inflate(R.layout.files_grid_item, parent, false) else if (layout == "main_recent_grid") LayoutInflater.from(
            parent.context
        ).inflate(R.layout.files_grid_main_recent_item, parent, false) else LayoutInflater.from(
            parent.context
        )
            .inflate(R.layout.files_list_item, parent, false)

        return FileViewHolder(this, view)
    }

    /**
     * position is a filteredList index, and context must be an Activity because a result is
     * requested. The path suffix check ignores case, so "a.PDF" goes to PdfViewer with request
     * code 10, and every other file goes to AppActivity with request code 1.
     */
    fun openFile(position: Int){
        // These AppState fields are set, and the file is passed to dbOperation, before either
        // screen starts.
        AppState.apply {
            currentPage = 0
            selectedFile = filteredList[position]
            // A list whose from is anything but "main", null included, counts as opened from
            // elsewhere.
            openedFromOther = from != "main"
            fileInterface.dbOperation(filteredList[position])
            shouldRefresh = true
            fromFileList = true
            isAdShown = false
            MainConstant.thumbPage = -1
        }
        val pdf = filteredList[position].path.lowercase(Locale.getDefault()).endsWith("pdf")
        if (pdf)
            (context as Activity).startActivityForResult(
                Intent(context, PdfViewer::class.java).putExtra(
                    "path", filteredList[position].path
                ).putExtra("from", from), 10
            )
        else {
            val intent = Intent()
            intent.setClass(context, AppActivity::class.java)
            intent.putExtra("filePath", filteredList[position].path)
            intent.putExtra("from", from)
            intent.putExtra("title", filteredList[position].name)
            (context as Activity).startActivityForResult(intent, 1)
        }
    }

    fun openFileOrSubscribe(position: Int){
        // PDF-to-image mode sends the item to PdfToImageActivity as a Serializable and skips the
        // subscription and limit checks.
        if (AppState.isPdfToImage) context.startActivity(
            Intent(
                context,
                PdfToImageActivity::class.java
            ).putExtra(
                "currentFile", filteredList[position] as Serializable
            )
        )
        else {
            if (BillingManager.getInstance().isSubscribed) openFile(position)
            else {
                // The date string compares whole days. reset is true on any day other than the
                // stored fileSubscriptionDate.
                val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                val reset = today != getPreference(context, "fileSubscriptionDate")

                // Counting happens only when reset is true. With a limit of 3 and a stored counter
                // of 2, the next tap stores 3 and opens the file. The tap after that gives 4, so
                // today is stored, the counter goes back to 0 and Subscription opens. For the rest
                // of that day reset is false, and files open without counting.
                val checkFileLimit = { reset: Boolean, today: String ->
                    if (reset) {
                        // The stored sub_files_counter must be an Int for this cast.
                        val counter = (getPreference(context, "sub_files_counter") as Int).plus(1)
                        // If no feature limit named sub_files_counter exists, the file opens
                        // without the counter being saved.
                        AppState.featureLimits.find { it.name == "sub_files_counter" }
                            ?.let {
                                val limit = it.limit
                                if (counter <= limit) {
                                    savePreference(context, "int", "sub_files_counter", counter)
                                    openFile(position)
                                } else {
                                    savePreference(
                                        context,
                                        "string",
                                        "fileSubscriptionDate",
                                        today
                                    )
                                    savePreference(
                                        context,
                                        "int",
                                        "sub_files_counter",
                                        0
                                    )
                                    // Holds an action that opens this same file.
                                    AppState.subscriptionCallback =
                                        { openFile(position) }
                                    context.startActivity(
                                        Intent(
                                            context,
                                            Subscription::class.java
                                        ).putExtra("from", "sub_files_counter")
                                    )
                                }
                            }?: run { openFile(position) }
                    } else {
                        openFile(position)
                    }
                }
                checkFileLimit(reset,today)
            }
        }
    }
    /**
     * Grid rows draw their file picture at this size from the next bind on.
     */
    fun updateThumbnailSize(width: Int, height: Int) {
        thumbnailWidth = width
        thumbnailHeight = height
    }

    /**
     * Shows list and filteredList as they now stand.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        networkAvailable = isNetworkAvailable(context)
        notifyDataSetChanged()
    }

    /**
     * Network availability is read at creation and on refreshList, so row count and view types
     * only change together with a data set notification.
     */
    fun shouldShowAds(): Boolean {
        // Grid layouts have no ad rows, so no positions are set aside for ads there.
        return networkAvailable && showAds && layout != "grid" && layout != "main_recent_grid"
    }
}

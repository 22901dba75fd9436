/*
 * Shows one category of document files, chosen by the "type" intent extra, in a RecyclerView laid
 * out as a list or a three-column grid. onCreate sets the title from the type, clears the cached
 * favourite and recent lists, builds the list through loadList, and gives each action-bar view its
 * own FileListClickListener code. It then registers itself in AppState as the file list activity,
 * filter listener and item-action target. onDestroy clears those references again. Favourite and
 * recent files come from view-model observations when their caches are empty, and each file's
 * options open in a bottom sheet built by fileDots.
 */
package com.evtavo.mine.activity

import ads.AdConfigs
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdActionType
import base.BaseActivity
import ads.appopen.BillingManager
import app.ads.FavouriteToggleLambda
import app.util.OutlinedHelpers
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityFileListBinding
import app.rename.AppState
import app.rename.applySavedLanguage
import app.rename.getLayoutAnimation
import app.rename.getPreference
import app.rename.isRtlLayout
import app.rename.shareFile
import app.filelist.FileActionListener
import app.filelist.FileAdapter
import app.listeners.FileFilterListener
import app.handlers.ClickHandler as FileDetailsListener
import app.handlers.DialogClickListener2
import app.handlers.FileListAdCallback
import app.handlers.FileListClickListener
import app.handlers.FileListLayoutListener
import app.handlers.FileListAction as FileListTask
import app.handlers.SearchTextWatcher
import kotlin.jvm.internal.Ref.IntRef
import com.evtavo.mine.database.entity.EFilesList as FileItem
import scroll.FileListAdCallbackScroll
import com.google.android.material.bottomsheet.BottomSheetDialog as OptionsBottomSheet
import app.files3.FileActionListener as FileSheetAction
import viewmodel.FileViewModel
import java.util.ArrayList
import java.util.Locale

/**
 * The activity passes itself to FileAdapter three times, and row taps, menu clicks and search
 * counts come back through the interface methods at the end of the class.
 */
class FileList : BaseActivity(), FileFilterListener, FileActionListener {
    lateinit var binding: ActivityFileListBinding
    val viewModel: FileViewModel by lazy { FileViewModel(this) }

    /**
     * Holds the raw "type" extra. loadList matches it exactly, while onCreate, onBackPressed and
     * fileDots only test for substrings, so "All", "fav" or "<**>" anywhere in it changes
     * behaviour there.
     */
    var fileType: String = ""
    /**
     * When true, the next back press scrolls to the top and hides the up arrow instead of leaving
     * the screen.
     */
    var upArrowVisible = false
    @JvmField
    var adapter: FileAdapter? = null
    var linearManager: LinearLayoutManager? = null
    var gridManager: GridLayoutManager? = null
    /**
     * Set once a filter has been applied and never reset, so an empty "Created Pdf" list opens
     * GalleryPicker at most on the first load.
     */
    var filtersApplied: Boolean = false

    companion object {
        /**
         * Used both as the zero handler code and as the zero flags value for the keyboard calls.
         */
        const val ZERO: Int = 0
        // Class-initialization marker, always 0.
        const val requestCode = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the four-letter string "null" through the nullable toString(),
        // which then falls into the else branch of the title setup.
        fileType = intent.getStringExtra("type").toString()

        // --- Title setup ---
        when {
            // Only fav and recent keep the progress bar visible, because their lists may still be
            // loading through view-model observations when loadList first runs.
            fileType.contains("fav") -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.actionBar.title.text =
                    "${getString(R.string.favourite)} ${getString(R.string.files)}"
            }

            fileType.contains("recent") -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.actionBar.title.text =
                    "${getString(R.string.recent)} ${getString(R.string.files)}"
            }

            fileType.contains("PDFF") -> {
                binding.progressBar.visibility = View.GONE
                binding.actionBar.title.text = getString(R.string.select_a_file)
            }

            fileType.contains("Created Pdf") -> {
                binding.progressBar.visibility = View.GONE
                binding.actionBar.title.text =
                    "${getString(R.string.created_pdf)} ${getString(R.string.files)}"
            }

            else -> {
                try {
                    binding.progressBar.visibility = View.GONE
                    // The type is lowercased to find a string resource, so "PDF" looks up "pdf".
                    // getIdentifier returns 0 when there is no match, getString(0) then throws,
                    // and the catch shows the raw type instead.
                    val resId = resources.getIdentifier(
                        fileType.lowercase(Locale.ROOT), "string", packageName
                    )
                    val title = getString(resId)
                    binding.actionBar.title.text =
                        "$title ${getString(R.string.files)}"
                } catch (e: Exception) {
                    // No string resource for this type: show the raw type as title
                    binding.progressBar.visibility = View.GONE
                    binding.actionBar.title.text = fileType
                }
            }
        }

        // --- Clear cached favourite and recent lists ---
        AppState.apply {
            // With both caches emptied, the first loadList for "fav" or "recent" always starts a
            // fresh view-model observation instead of reusing lists left by an earlier screen.
            favFiles.clear()
            recentFiles.clear()
        }

        loadList()

        // --- Conditional UI visibility ---
        if (fileType.contains("fav")) {
            binding.actionBar.crown.visibility = View.GONE
        }
        if (fileType.contains("recent")) {
            binding.actionBar.apply {
                searchIcon.visibility = View.GONE
                crown.visibility = View.GONE
                recent.visibility = View.VISIBLE
            }
        }
        if (fileType.contains("PDFF")) {
            binding.actionBar.apply {
                searchIcon.visibility = View.GONE
                crown.visibility = View.GONE
            }
        }

        // Every action-bar view shares one listener class, and the integer chooses which action
        // that instance performs, so a code must never be reused for another view.
        binding.actionBar.crown.setOnClickListener(FileListClickListener(this, ZERO))

        if (isRtlLayout()) {
            binding.actionBar.back.rotation = 180f
        } else {
            binding.actionBar.back.rotation = 0f
        }
        binding.actionBar.back.setOnClickListener(FileListClickListener(this, 1))

        binding.actionBar.searchIcon.setOnClickListener(FileListClickListener(this, 2))

        // This runs after the search listener at 155 is attached, so "All" types open with the
        // search bar already showing, just as if the icon had been tapped.
        if (fileType.contains("All")) {
            binding.actionBar.searchIcon.callOnClick()
        }

        binding.actionBar.searchBack.setOnClickListener(FileListClickListener(this, 3))

        binding.actionBar.cross.setOnClickListener(FileListClickListener(this, 4))

        binding.actionBar.search.addTextChangedListener(
            SearchTextWatcher(
                this,
                ZERO,
            ),
        )

        binding.addPdf.setOnClickListener(FileListClickListener(this, 5))

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(FileListLayoutListener(this))

        binding.rv.addOnScrollListener(
            FileListAdCallbackScroll(
                1,
                this,
            ),
        )

        binding.upArrow.setOnClickListener(FileListClickListener(this, 6))

        binding.actionBar.recent.setOnClickListener(FileListClickListener(this, 7))

        // --- Assign global state initializations ---
        AppState.onItemAction = FileListTask(this, ZERO)
        AppState.fileListActivity = this
        AppState.listFileFilterListener = this

        // The banner is requested only when consent is stored as true, a BillingManager instance
        // exists and it reports no subscription. A null manager means no ad.
        if (getPreference(this, "consentForm") == true) {
            val billingManager = BillingManager.instance
            if (billingManager != null && !billingManager.isSubscribed) {
                AdConfigs.lookUp(AdActionType.SEARCH_TOP_BANNER,
                    FileListAdCallback(this, 4)
                )
            }
        }
    }

    override fun onListFileFilters() {
        // The flag is set before reloading, so an empty "Created Pdf" list does not launch
        // GalleryPicker again. The progress bar shown here is hidden again at the end of loadList.
        filtersApplied = true
        binding.progressBar.visibility = View.VISIBLE
        loadList()
    }

    override fun onMainFileFilters() {

    }

    override fun onFolderFileFilters() {

    }

    /**
     * Rebuilds the layout manager and adapter on every call, so any earlier scroll position and
     * filtered state are dropped.
     */
    fun loadList() {
        Log.d("check@1", "listagain")
        binding.addPdf.visibility = View.GONE

        val laySelected = getPreference(
            this,
            "viewAs",
        )
        // Recent files always use the list layout
        val finalLaySelected: Any? = if (fileType.contains("recent")) "list" else laySelected

        // Any stored value other than "list", including null, selects the grid. A null preference
        // reaches the adapter as the string "null".
        if (finalLaySelected == "list") {
            linearManager = LinearLayoutManager(this)
            binding.rv.layoutManager = linearManager
        } else {
            gridManager = GridLayoutManager(this, 3)
            binding.rv.layoutManager = gridManager
        }

        var list: ArrayList<FileItem> = ArrayList()

        // Exact matching here means types that only contain a keyword, such as folder types, fall
        // through to the else branch.
        when (fileType) {
            "All" -> {
                list = AppState.allFiles
            }

            "Created Pdf" -> {
                binding.addPdf.visibility = View.VISIBLE
                val pdfCreated = AppState.createdPdfFiles
                // An empty list shows the no-files text and leaves the list empty. The "Created
                // Pdf" exemption at 328 then keeps the screen open behind GalleryPicker.
                if (pdfCreated.isEmpty()) {
                    binding.noFav.visibility = View.VISIBLE
                    binding.noFav.text = getString(R.string.no_files_found)
                    if (!filtersApplied) {
                        startActivity(Intent(this, GalleryPicker::class.java))
                    }
                } else {
                    binding.noFav.visibility = View.GONE
                    list = pdfCreated
                }
            }

            "DOC" -> {
                list = AppState.docFiles
            }

            "PDF" -> {
                list = AppState.pdfFiles
            }

            "PDFF" -> {
                list = AppState.pdfFiles
            }

            "PPT" -> {
                list = AppState.pptFiles
            }

            "TXT" -> {
                list = AppState.txtFiles
            }

            "XLS" -> {
                list = AppState.xlsFiles
            }

            "fav" -> {
                binding.progressBar.visibility = View.VISIBLE
                val favList = AppState.favFiles
                // The adapter built below starts with an empty list while the observation runs
                // with callback code 0. Recent files follow the same pattern with code 1.
                if (favList.isEmpty()) {
                    val callback = FileListAdCallback(this, ZERO)
                    viewModel.observeFavouriteFiles(this, callback)
                } else {
                    list = favList
                }
            }

            "recent" -> {
                binding.progressBar.visibility = View.VISIBLE
                val recentList = AppState.recentFiles
                if (recentList.isEmpty()) {
                    val callback = FileListAdCallback(this, 1)
                    viewModel.observeRecentFiles(this, callback)
                } else {
                    list = recentList
                }
            }

            else -> {
                // Folder types have the form "prefix<**>name", and the part after the first
                // separator replaces the title, so "x<**>Reports" shows "Reports". With no
                // folderGroup set, the list stays empty.
                if (fileType.contains("<**>")) {
                    list = AppState.folderGroup?.files ?: list

                    // Extract custom folder name string
                    val originalFolderName = fileType.split("<**>")
                    binding.actionBar.title.text = originalFolderName[1]
                }
            }
        }

        val adpt =
            FileAdapter(
                this,
                "fileList",
                list,
                finalLaySelected.toString(),
                this,
                this,
            )
        adapter = adpt
        binding.rv.adapter = adapter
        binding.rv.layoutAnimation = getLayoutAnimation(this)
        binding.progressBar.visibility = View.GONE

        // For all other types an empty list leaves the screen. This goes through onBackPressed, so
        // an open search bar or visible up arrow is handled first instead of finishing.
        if (fileType != "fav" &&
            fileType != "recent" &&
            fileType != "Created Pdf"
        ) {
            if (list.isEmpty()) {
                onBackPressed()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back works in up to three steps: first scroll to the top if the up arrow shows, then
        // close an open search, then leave.
        if (upArrowVisible) {
            binding.rv.scrollToPosition(ZERO)
            upArrowVisible = false
            binding.upArrow.visibility = View.GONE
        } else {
            // "All" types skip the search-closing step, because their search bar is opened
            // automatically in onCreate.
            if (fileType.contains("All")) {
                super.onBackPressed()
            } else {
                if (binding.actionBar.searchBar.visibility == View.VISIBLE) {
                    binding.actionBar.search.setText("")
                    // When no view has focus, a new unattached View supplies the window token for
                    // hiding the keyboard.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken,
                        ZERO,
                    )
                    binding.actionBar.normal.visibility = View.VISIBLE
                    binding.actionBar.searchBar.visibility = View.GONE
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("type", fileType)
        super.onSaveInstanceState(outState)
    }

    override fun thumbPageClick(position: Int) {
    }

    override fun onResume() {
        super.onResume()
        val isInitialized = AppState.isInitialized
        // Each flag is reset before reloading, so one request causes exactly one reload.
        if (AppState.reloadRequested) {
            AppState.reloadRequested = false
            loadList()
        }
        if (AppState.searchRefreshRequested) {
            AppState.searchRefreshRequested = false
            loadList()

            // Re-apply the search text and keep the cursor at its end
            binding.actionBar.search.setText(binding.actionBar.search.text.toString())
            binding.actionBar.search.setSelection(binding.actionBar.search.length())
        }
    }

    override fun onDestroy() {
        val isInitialized = AppState.isInitialized
        // folderGroup survives rotation so the recreated activity's loadList still finds the
        // folder's files. It is cleared only when the activity really finishes.
        if (!isChangingConfigurations) {
            AppState.folderGroup = null
        }
        // Dropping these references keeps AppState from pointing at a destroyed activity.
        AppState.fileListActivity = null
        AppState.listFileFilterListener = null
        AppState.onItemAction = null
        // Leaving the list ends PDF-to-image picking, so later opens go to the viewers again.
        AppState.isPdfToImage = false
        super.onDestroy()
    }

    override fun onClickItem(position: Int) {
        OutlinedHelpers.v("onClickItem: ", position, "onClickItem")
        adapter?.openFileOrSubscribe(position)
    }

    override fun fileDots(item: FileItem) {
        // The sheet mode comes from substring tests in this order, so any type containing "fav"
        // uses "rvFav", and anything without "fav" or "recent" uses "rvMain".
        var pageTaz = ""
        pageTaz =
            when {
                fileType.contains("fav") -> "rvFav"
                fileType.contains("recent") -> "rvRec"
                else -> "rvMain"
            }

        val sheetDialog = OptionsBottomSheet(this)
        sheetDialog.setContentView(R.layout.file_dots_option)

        val icon = sheetDialog.findViewById<ImageView>(R.id.icon)
        val name = sheetDialog.findViewById<TextView>(R.id.name)
        val date = sheetDialog.findViewById<TextView>(R.id.date)
        val details = sheetDialog.findViewById<LinearLayout>(R.id.details)
        val rename = sheetDialog.findViewById<LinearLayout>(R.id.rename)
        val share = sheetDialog.findViewById<LinearLayout>(R.id.share)
        val shortcut = sheetDialog.findViewById<LinearLayout>(R.id.shortcut)
        val bookmark = sheetDialog.findViewById<LinearLayout>(R.id.bookmark)
        val bookmarkTxt = sheetDialog.findViewById<TextView>(R.id.bookmark_txt)
        val sheetFav = sheetDialog.findViewById<ImageView>(R.id.sheetFav)
        val remove = sheetDialog.findViewById<LinearLayout>(R.id.remove)
        val delTxt = sheetDialog.findViewById<TextView>(R.id.del_txt)

        // One mutable holder goes both to the favourite observer's lambda and to the bookmark
        // click handler, so both work on the same value.
        val isFav = IntRef()

        val onResult = FavouriteToggleLambda(
            isFav,
            bookmarkTxt,
            this,
            sheetFav,
            1,
        )

        // The observation is keyed by the file's path and reports through onResult, which receives
        // the bookmark text and star views.
        viewModel.observeFavouriteFilesSize(this, item.path, onResult)

        when (pageTaz) {
            "rvFav" -> {
                remove?.visibility = View.GONE
            }

            "rvRec" -> {
                remove?.visibility = View.VISIBLE
                delTxt?.text = resources.getString(R.string.remove_recent)
            }

            "rvMain" -> {
                remove?.visibility = View.VISIBLE
                delTxt?.text = resources.getString(R.string.delete_file)
            }
        }

        val ext = item.extension
        // Extensions not listed here keep whatever icon the sheet layout defines.
        when (ext) {
            "doc", "docx" -> icon?.setImageResource(R.drawable.ic_doc_file)
            "xls", "xlsx" -> icon?.setImageResource(R.drawable.ic_xls_file)
            "ppt", "pptx" -> icon?.setImageResource(R.drawable.ic_ppt_file)
            "pdf" -> icon?.setImageResource(R.drawable.ic_pdf_file)
            "txt" -> icon?.setImageResource(R.drawable.ic_txt_file)
        }
        name?.text = item.name
        date?.text = item.date

        details?.setOnClickListener(
            FileDetailsListener(
                1,
                sheetDialog,
                viewModel,
                this@FileList,
                item,
            )
        )
        // FileSheetAction picks its action by the last argument: 0 for rename, 1 for share, 2 for
        // shortcut. DialogClickListener2 below uses 1 for the bookmark and 2 for remove.
        rename?.setOnClickListener(
            FileSheetAction(
                sheetDialog,
                this@FileList,
                item,
                ZERO,
            )
        )

        share?.setOnClickListener(
            FileSheetAction(
                sheetDialog,
                this@FileList,
                item,
                1,
            )
        )
        shortcut?.setOnClickListener(
            FileSheetAction(
                sheetDialog,
                this@FileList,
                item,
                2,
            )
        )
        bookmark?.setOnClickListener(
            DialogClickListener2(
                isFav,
                viewModel,
                this@FileList,
                item,
                sheetFav,
                sheetDialog,
                1,
            )
        )
        // The remove handler gets pageTaz, the same mode that chose delTxt's wording above.
        remove?.setOnClickListener(
            DialogClickListener2(
                pageTaz,
                viewModel,
                this@FileList,
                item,
                delTxt,
                sheetDialog,
                2,
            )
        )

        sheetDialog.show()
    }

    override fun dbOperation(item: FileItem) {
        // Records the opened item as a recent file through the view model.
        viewModel.addRecentItem(this, item)
    }

    /**
     * Shows the keyboard for the search field, which has the focus.
     */
    fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, the request goes to the search field.
        imm.showSoftInput(currentFocus ?: binding.actionBar.search, ZERO)
    }

    // The row menu of the list: share sends the file, and details and delete open the file's
    // options sheet, which holds both.
    override fun onShareClick(position: Int) {
        // Positions index the adapter's filteredList, so they stay correct while a search narrows
        // the list. With no adapter, nothing happens.
        adapter?.let { shareFile(this, it.filteredList[position].path) }
    }

    override fun onDetailClick(position: Int) {
        adapter?.let { fileDots(it.filteredList[position]) }
    }

    override fun onDeleteClick(position: Int) {
        adapter?.let { fileDots(it.filteredList[position]) }
    }

    /**
     * A search that matches nothing shows the no-files text.
     */
    override fun onSearchResult(count: Int) {
        // The text is set on every result because loadList also uses noFav, so it may hold a
        // different message.
        binding.noFav.text = getString(R.string.no_files_found)
        // A count of zero shows the message, and any other count hides it, including one left
        // visible by an earlier empty load.
        binding.noFav.visibility = if (count == 0) View.VISIBLE else View.GONE
    }
}

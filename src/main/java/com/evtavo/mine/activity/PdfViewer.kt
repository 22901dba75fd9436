/*
 * Displays a PDF in a viewer activity. Each intent supplies a file path or an external URI, and
 * onNewIntent picks the portrait or landscape layout and starts a coroutine that reads the stored
 * page. loadDocument then sets up the PDF view with that page, the password, night mode and the
 * scroll direction. The view reports back through loadComplete, onPageChanged and onError, which
 * keep the view model's currentPage current and ask for a password when the library throws
 * PdfPasswordException. Shared state lives in AppState (current file, night mode, portrait flag,
 * thumbnails, listener), and renderToBitmaps fills AppState.thumbnails while back handling stores
 * the page in Room before leaving.
 */
package com.evtavo.mine.activity

import ads.AdConfigs
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import ads.AdActionType
import app.ads.CallbackLambda
import app.files3.BookmarkManager
import app.filelist.PdfPrintAdapter
import app.handlers.ActionClickListener
import app.handlers.BitmapSaveContinuation
import app.handlers.GoToPageClickListener
import app.handlers.LastPageLoader
import app.handlers.LastPageSyncer
import app.handlers.PdfLoadContinuation
import app.handlers.PdfOrientationHandler
import app.handlers.PdfViewerAction
import app.handlers.PdfViewerClickListener
import app.handlers.PdfMenuClickListener as SheetClickListener
import app.listeners.FileFilterListener
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle as PdfScrollHandle
import app.rename.applySavedLanguage
import app.rename.fetchRemoteConfig
import app.rename.getPreference
import app.rename.isRtlLayout
import app.rename.savePreference
import app.rename.showToast
import ads.appopen.BillingManager
import app.ads.AdSlots
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import com.evtavo.mine.database.DataBase
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityPdfViewerBinding
import db.FileListObserver
import androidx.appcompat.app.AppCompatActivity as m_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.barteksc.pdfviewer.listener.OnErrorListener as b_2
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener as c_2
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener as d_2
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener as e_2
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * One instance serves as every listener passed to the PDF view's builder and as
 * AppState.fileFilterListener. Of the FileFilterListener methods overridden here, only
 * thumbPageClick does anything.
 */
class PdfViewer : m_2(), d_2, c_2, e_2,
    b_2, FileFilterListener {
    companion object {

        const val initialPage = 0

        @JvmStatic
        suspend fun renderToBitmaps(viewer: PdfViewer, path: String) {
            val pdfiumCore = PdfiumCore(viewer)
            var file: ParcelFileDescriptor? = null
            var pdfDocument: PdfDocument? = null
            try {
                // A missing or unreadable path throws here, so control reaches the catch with both
                // file and pdfDocument still null and finally closes nothing.
                file = ParcelFileDescriptor.open(File(path),
                    ParcelFileDescriptor.MODE_READ_ONLY)
                // A wrong password makes newDocument throw before any page is counted, so no
                // thumbnails are produced at all.
                pdfDocument = pdfiumCore.newDocument(file, viewer.password)
                val totalPageCount = pdfiumCore.getPageCount(pdfDocument)
                for (index in 0 until totalPageCount) {
                    val coroutine = currentCoroutineContext()[Job]
                    // Cancelling this job (kept as renderJob) stops the loop at the next page, and
                    // onDestroy relies on that.
                    if (coroutine?.isActive != true) { break }
                    // Pdfium needs the page opened before renderPageBitmap can draw that same
                    // index.
                    pdfiumCore.openPage(pdfDocument, index)
                    val width = 150
                    val num = 150
                    // Each thumbnail is a fixed 150×150 ARGB_8888 bitmap: 150 × 150 × 4 bytes =
                    // 90,000 bytes per page, so a 100-page file holds about 9 MB in
                    // AppState.thumbnails.
                    val bitmap = Bitmap.createBitmap(width,
                        num,
                        Bitmap.Config.ARGB_8888)
                    // The bitmap is appended before it is drawn, so list position k matches page k
                    // only while nothing else appends to AppState.thumbnails; onCreate clears the
                    // list first.
                    AppState.thumbnails.add(bitmap)
                    // Drawing starts at (0,0) with the bitmap's own size, so each page is squeezed
                    // into the 150×150 square whatever its aspect ratio; the final false leaves
                    // annotations out.
                    pdfiumCore.renderPageBitmap(pdfDocument,
                        bitmap,
                        index,
                        0,
                        0,
                        width,
                        num,
                        false)
                    // withContext suspends the loop until the continuation returns on the main
                    // thread, so the next page is not opened before the previous bitmap has been
                    // handed over.
                    withContext(Dispatchers.Main) { BitmapSaveContinuation(bitmap, null).invokeSuspend(Unit) }
                    Log.d("__TAG", "renderToBitmap: $index <>")
                }
            } catch (e: Exception) {
                // Suppose a failure occurs while drawing page k. Pages 0 to k−1 stay in
                // AppState.thumbnails, and page k's blank bitmap stays too, because it was
                // appended before drawing.
                Log.d("__TAG", "renderToBitmap: ${e.message}")
            } finally {
                pdfDocument?.let { pdfiumCore.closeDocument(it) }
                file?.close()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The saved language is applied right after the base context is attached, before onCreate
        // reads any resources.
        applySavedLanguage(this)
    }
    /**
     * Set in onCreate before onNewIntent is called from there, because onNewIntent already changes
     * views.
     */
    lateinit var binding: ActivityPdfViewerBinding
    @JvmField
    var filePath = ""
    @JvmField
    var fileTitle = ""
    @JvmField
    var password = ""
    /**
     * Cleared after a volume-key jump and set again in onKeyUp. Holding a key therefore moves only
     * one page, even though key repeats keep calling onKeyDown.
     */
    var canScroll = true
    /**
     * Holds the "from" extra converted with toString. A missing extra becomes the text "null",
     * which counts as a non-shortcut open.
     */
    var fromSource = ""
    @JvmField
    var isHorizontalView = false
    @JvmField
    var isLoading = false
    @JvmField
    var renderJob: Job? = null
    @JvmField
    var autoSpacing = false
    @JvmField
    var isLoaded = false
    /**
     * Built once, on the first getViewModel call, from PdfViewerAction(this, 2); getViewModel
     * casts the value to BookmarkManager.
     */
    val viewModelLazy = lazy(PdfViewerAction(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Thumbnails of a previously viewed document are dropped so list positions line up with
        // this document's pages.
        AppState.thumbnails.clear()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.a("PDFViewer_Screen")
        // The launching intent takes the same path as later intents, and it must come after
        // setContentView because onNewIntent changes layout visibility.
        onNewIntent(intent)
        // In right-to-left layouts both back arrows are turned 180 degrees so they point the other
        // way.
        if (isRtlLayout()) {
            binding.notBack.rotation = 180f
            binding.back.rotation = 180f
        } else {
            binding.notBack.rotation = 0f
            binding.back.rotation = 0f
        }
        // Each button gets its own PdfViewerClickListener code. The not-prefixed views in the
        // portrait layout and their landscape counterparts use different codes.
        binding.notBack.setOnClickListener(PdfViewerClickListener(this, 0))
        binding.back.setOnClickListener(PdfViewerClickListener(this, 7))
        binding.darkMode.setOnClickListener(PdfViewerClickListener(this, 8))
        binding.horizontalView.setOnClickListener(PdfViewerClickListener(this,
            9))
        binding.landscapeDarkMode.setOnClickListener(PdfViewerClickListener(this,
            10))
        binding.landscaperHorizontalView.setOnClickListener(PdfViewerClickListener(this,
            11))
        binding.notMenu.setOnClickListener(PdfViewerClickListener(this, 12))
        binding.menu.setOnClickListener(PdfViewerClickListener(this, 13))
        binding.notShareFile.setOnClickListener(PdfViewerClickListener(this,
            14))
        binding.shareFile.setOnClickListener(PdfViewerClickListener(this,
            15))
        binding.notFullScreen.setOnClickListener(PdfViewerClickListener(this,
            1))
        binding.fullScreen.setOnClickListener(PdfViewerClickListener(this, 2))
        binding.printBtn.setOnClickListener(PdfViewerClickListener(this, 3))
        binding.gotToBtn.setOnClickListener(PdfViewerClickListener(this, 4))
        binding.darkModeBtn.setOnClickListener(PdfViewerClickListener(this,
            5))
        // Without a current file this block is skipped and the layout's default bookmark icon
        // stays.
        AppState.currentFile?.run {
            if (isLoaded) {
                if(isFavourite) {
                    binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove)
                } else {
                    binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark)
                }
            } else {
                showToast(this@PdfViewer, "Loading please wait")
            }
        }
        binding.favouriteBtn.setOnClickListener(PdfViewerClickListener(this,
            6))
        // Set here so pages picked on the Thumbnails screen arrive at thumbPageClick.
        AppState.fileFilterListener = this
        // Ads are set up only when the consentForm preference is true and a BillingManager exists
        // without a purchase. When the manager is null, neither the banner nor the back-press
        // lookup runs.
        if (getPreference(this, "consentForm") == true) {
            val manager = BillingManager.instance
            if ((manager != null && !manager.isPurchased)) {
                AdSlots.showBottomBanner(this,
                    binding.adContainer,
                    binding.shimmerView)
                val backAction = PdfViewerAction(this, 1)
                AdConfigs.lookUp(AdActionType.FILE_VIEWER_BACK_PRESS_INTER,
                    CallbackLambda(8, this, backAction))
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops renderToBitmaps before it opens another page.
        renderJob?.cancel()
        // The listener taken for the Thumbnails page pick goes back to the main list.
        if (AppState.fileFilterListener === this) AppState.fileFilterListener = AppState.mainFileFilterListener
        super.onDestroy()
    }

    /**
     * Routes an intent three ways. A non-shortcut intent with a path sets the layout from
     * requestedOrientation and starts LastPageSyncer on IO. A non-shortcut intent without a path
     * starts billing and remote config, then loads any externalUrl through PdfLoadContinuation. A
     * shortcut intent with a path starts billing and config, loads file info and starts
     * LastPageLoader. Afterwards the display rotation sets AppState.isPortrait and can switch to
     * the landscape layout.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("onNewIntent", "onNewIntent:")
        if (intent != null) {
            val str = intent.getStringExtra("path")
            Log.d("onNewIntent", "path: $str")
            fromSource = intent.getStringExtra("from").toString()
            Log.d("onNewIntent", "fromActivity: $fromSource")
            if(fromSource != "shortcut") {
                // Every non-shortcut open raises the ratingCount preference by one, for example
                // from 4 to 5; the cast requires the stored value to be an Int.
                val i = getPreference(this, "ratingCount") as Int
                savePreference(this, "int", "ratingCount", i + 1)
                if (str != null) {
                    // A landscape request shows the horizontal layout, hides the top bar and sets
                    // the full-screen flag; any other request restores the portrait layout and
                    // clears the flag.
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        binding.nothorizontalLayout.visibility = View.GONE
                        binding.horizontalLayout.visibility = View.VISIBLE
                        isHorizontalView = true
                        binding.topBarLayout.visibility = View.GONE
                        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    } else {
                        binding.nothorizontalLayout.visibility = View.VISIBLE
                        binding.horizontalLayout.visibility = View.GONE
                        isHorizontalView = false
                        binding.topBarLayout.visibility = View.VISIBLE
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                    // Both fields must be set before the launch, since per the initPdfViewer note
                    // LastPageSyncer leads to loadDocument, which reads filePath and fileTitle.
                    filePath = str
                    fileTitle = FileListObserver.getTitle(File(str))
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = LastPageSyncer(this)
                    )
                } else {
                    checkInApp()
                    fetchRemoteConfig(this,PdfOrientationHandler(this, 1))

                    val extStr = intent.getStringExtra("externalUrl")
                    if (extStr != null) {
                        Uri.parse(extStr)?.also {
                            // The parsed Uri is loaded on Dispatchers.Default; filePath and
                            // fileTitle are not set on this route.
                            lifecycleScope.launch(
                                Dispatchers.Default,
                                block = { PdfLoadContinuation(this@PdfViewer, it, null).invokeSuspend(Unit) }
                            )
                        }
                    }
                }
            }
            else{
                if(str!=null) {
                    checkInApp()
                    fetchRemoteConfig(this,PdfOrientationHandler(this, 0))

                    filePath=str
                    val ref=BooleanRef()
                    // filePath is assigned just above, so loadFileInfo receives this shortcut's
                    // path.
                    getViewModel().loadFileInfo(this,filePath, CallbackLambda(5,this,ref))
                    fileTitle = FileListObserver.getTitle(File(str))
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = LastPageLoader(this)
                    )
                }

            }
        }
        // Rotation values 0 and 2 (0° and 180°) count as portrait, and 1 and 3 (90° and 270°) as
        // landscape. This runs after the branches above, so a device held sideways gets the
        // horizontal layout even when portrait was requested.
        val rotate = (getSystemService("window") as WindowManager).defaultDisplay.rotation
        when (rotate) {
            0, 2 -> {
                AppState.isPortrait = true
            }
            1, 3 -> {
                binding.nothorizontalLayout.visibility = View.GONE
                binding.horizontalLayout.visibility = View.VISIBLE
                isHorizontalView = true
                binding.topBarLayout.visibility = View.GONE
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
                AppState.isPortrait = false
            }
            else -> {
                AppState.isPortrait = true
            }
        }
    }
    /**
     * Creates the shared BillingManager if none exists, then calls initBilling on every call. Any
     * exception is only logged, so opening the file goes on.
     */
    fun checkInApp() {
        try {
            var manager = BillingManager.instance
            if (manager == null) {
                manager = BillingManager() // making instance of BillingManager if not initialized
                BillingManager.instance = manager
            }
            manager.initBilling(this)
        } catch (e: Exception) {
            Log.d("_inApp", "inapp " + e.message)
        }
    }
    /**
     * Every call returns the single value held by viewModelLazy, so currentPage and lastPage
     * persist across calls.
     */
    fun getViewModel(): BookmarkManager = viewModelLazy.value as BookmarkManager

    override fun onClickItem(position: Int) {}
    override fun fileDots(fileItem: FileItem?) {}
    override fun thumbPageClick(nextPage: Int) {
        // Takes a zero-based page index, the same numbering that onPageChanged reports.
        binding.pdf.jumpTo(nextPage)
    }
    fun loadDocument(password: String, mode: Boolean?) {
        // With a null mode, night mode comes from the R.string.mode resource: any value other than
        // "day" turns it on.
        if (mode!=null) AppState.isNightMode=mode
        else AppState.isNightMode = getString(R.string.mode) != "day"
        binding.notTitle.text = fileTitle
        binding.title.text = fileTitle
        // savedPage is one-based, so a value of 5 opens index 4. A value of 0 or less leaves
        // currentPage as initPdfViewer set it.
        if (AppState.savedPage > 0) {
            getViewModel().currentPage = AppState.savedPage - 1
        }
        val defaultPageCount = getViewModel().currentPage
        // swipeHorizontal is the inverse of continuous scroll, so page-by-page mode swipes
        // sideways. pageSnap is off, pageFling follows autoSpacing, and pages are spaced 2 dp
        // apart. This activity receives all of the view's load, page and error callbacks.
        binding.pdf.fromFile(File(filePath)).defaultPage(defaultPageCount).password(password).enableSwipe(true)
            .swipeHorizontal(!AppState.isContinuousScroll)
            .onPageChange(this).nightMode(AppState.isNightMode).enableAnnotationRendering(true).onLoad(this).scrollHandle(
            PdfScrollHandle(this)).onPageError(this).pageSnap(false)
            .pageFling(autoSpacing).onError(this).spacing(2).load()
    }

    override fun onMainFileFilters() {
    }
    /**
     * Opens and closes a PdfRenderer only to check that Android's renderer accepts the file. If
     * that fails, it shows file_not_supported and returns before any print job starts.
     */
    fun printDocument() {
        var pdfRenderer: PdfRenderer
        try {
            val fd = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            // If the constructor throws, the descriptor is closed here before rethrowing. On
            // success PdfRenderer owns the descriptor, and pdfRenderer.close releases it.
            pdfRenderer = try { PdfRenderer(fd) } catch (e: Exception) { fd.close(); throw e }
            pdfRenderer.close()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                Toast.makeText(this,
                    this.resources.getString(R.string.file_not_supported),
                    Toast.LENGTH_SHORT).show()
                return
            } catch (e2: Exception) {
                Toast.makeText(this,
                    this.resources.getString(R.string.file_not_supported),
                    Toast.LENGTH_SHORT).show()
                return
            }
        }
        // The job is named with the app name followed by " Document". PdfPrintAdapter supplies the
        // file's pages, and the print attributes are left at their defaults.
        try {
            (getSystemService("print") as PrintManager).print(this.getString(R.string.app_name) + " Document",
                PdfPrintAdapter(File(filePath)),
                PrintAttributes.Builder().build())
        } catch (e3: Exception) {
            Toast.makeText(this,
                this.resources.getString(R.string.file_not_supported),
                Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Builds the menu sheet from viewer_bottomsheet. Every lookup may return null, so each view is
     * used through ?. and a view missing from the layout is silently skipped.
     */
    fun showBottomSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.viewer_bottomsheet)
        dialog.show()
        // Only in landscape is the sheet opened fully expanded.
        if (!AppState.isPortrait) {
            // 3 = expanded state
            dialog.behavior.state = 3
        }
        val documentIcon = dialog.findViewById<ImageView>(R.id.icon)
        val name = dialog.findViewById<TextView>(R.id.name)
        val date = dialog.findViewById<TextView>(R.id.date)
        val pageByPageLayout = dialog.findViewById<LinearLayout>(R.id.page_by_page)
        val printLayout = dialog.findViewById<LinearLayout>(R.id.print)
        val shareLayout = dialog.findViewById<LinearLayout>(R.id.share)
        val bookmarkLayout = dialog.findViewById<LinearLayout>(R.id.bookmark)
        val goLayout = dialog.findViewById<LinearLayout>(R.id.go_to_page)
        val darkModeLayout = dialog.findViewById<LinearLayout>(R.id.dark_mode)
        val horizontalLayout = dialog.findViewById<LinearLayout>(R.id.view_horizontal)
        val sheetTxt = dialog.findViewById<TextView>(R.id.bookmark_txt)
        val sheetFav =dialog.findViewById<ImageView>(R.id.sheetFav)
        val darkTxt = dialog.findViewById<TextView>(R.id.dark_txt)
        val pageByTxt = dialog.findViewById<TextView>(R.id.page_by_txt)
        val horizontalIcon = dialog.findViewById<ImageView>(R.id.horizontal_icon)
        val orientationTxt = dialog.findViewById<TextView>(R.id.orientation_txt)
        // The bookmark row is hidden when landscape is requested. The share, dark mode and
        // horizontal rows are hidden in every case, though listeners are still attached to them
        // below.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            bookmarkLayout?.visibility = View.GONE
        } else {
            bookmarkLayout?.visibility = View.VISIBLE
        }
        shareLayout?.visibility = View.GONE
        darkModeLayout?.visibility = View.GONE
        horizontalLayout?.visibility = View.GONE

        val shareFromSheet = dialog.findViewById<LinearLayout>(R.id.share)
        shareFromSheet?.setOnClickListener(SheetClickListener(this, dialog, 0))

        val printFromSheet = dialog.findViewById<LinearLayout>(R.id.print)
        printFromSheet?.setOnClickListener(SheetClickListener(this, dialog, 1))

        // Each label names the mode a tap switches to: continuous scroll offers page-by-page, and
        // night mode offers light mode.
        if (AppState.isContinuousScroll) {
            pageByTxt?.text = resources.getString(R.string.page_by_page_scroll)
        } else {
            pageByTxt?.text = resources.getString(R.string.continous_scroll)
        }
        if (AppState.isNightMode) {
            darkTxt?.text = resources.getString(R.string.light_mode)
        } else {
            darkTxt?.text = resources.getString(R.string.dark_mode)
        }
        // In portrait the label offers the horizontal view with the icon upright; in landscape it
        // offers the vertical view with the icon turned 90 degrees.
        if (AppState.isPortrait) {
            orientationTxt?.text = resources.getString(R.string.view_hori)
            horizontalIcon?.rotation = 0f
        } else {
            orientationTxt?.text = resources.getString(R.string.view_ver)
            horizontalIcon?.rotation = 90f
        }
        val fileItem: FileItem? = AppState.currentFile
        // With no current file, the row shows the add-to-favourite state.
        if (fileItem!=null && fileItem.isFavourite) {
            sheetTxt?.text = resources.getString(R.string.remove_from_favourite)
            sheetFav?.setImageResource(R.drawable.ic_bookmark_remove)
        }
        else {

            sheetTxt?.text = resources.getString(R.string.add_to_favourite)
            sheetFav?.setImageResource(R.drawable.ic_bookmark)
        }
        val fileItem2 = AppState.currentFile
        val fileNTyper = fileItem2?.extension
        if (fileNTyper!=null) {
            // An extension not listed here leaves the layout's default icon.
            when (fileNTyper) {
                "pdf" -> {
                    documentIcon?.setImageResource(R.drawable.ic_pdf_file)
                }
                "doc", "docx" -> {
                    documentIcon?.setImageResource(R.drawable.ic_doc_file)
                }
                "txt" -> {
                    documentIcon?.setImageResource(R.drawable.ic_txt_file)
                }
                "ppt", "pptx" -> {
                    documentIcon?.setImageResource(R.drawable.ic_ppt_file)
                }
                "xls", "xlsx" -> {
                    documentIcon?.setImageResource(R.drawable.ic_xls_file)
                }
            }
        }
        name?.text = AppState.currentFile?.name
        date?.text = AppState.currentFile?.date
        // ActionClickListener also receives sheetFav, so toggling the bookmark can update the
        // sheet's icon. The codes given to SheetClickListener pick each row's action.
        bookmarkLayout?.setOnClickListener(ActionClickListener( 0,dialog,this,sheetFav))
        goLayout?.setOnClickListener(SheetClickListener(dialog, this))
        horizontalLayout?.setOnClickListener(SheetClickListener(this, dialog, 3))
        pageByPageLayout?.setOnClickListener(SheetClickListener(this, dialog, 4))

        darkModeLayout?.setOnClickListener(SheetClickListener(this, dialog, 5))
        val thumbnailBtn = dialog.findViewById<LinearLayout>(R.id.thumbnail)
        thumbnailBtn?.setOnClickListener(SheetClickListener(this, dialog, 6))
    }
    override fun onListFileFilters() {
    }
    override fun onFolderFileFilters() {
    }

    override fun onResume() {
        // With screenOn set to "on", the screen stays awake only while this activity is in the
        // foreground, because onPause clears the flag again.
        if (getPreference(this, "screenOn") == "on") {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onResume()
    }
    override fun onPause() {
        if (getPreference(this, "screenOn") == "on") {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onPause()
    }
    override fun dbOperation(fileItem: FileItem?) {}
    /**
     * Back has four outcomes. In horizontal view it clicks the fullScreen button. With
     * thumbnailPosition −1 in portrait it stores the current page and calls goBack. With −1 in
     * landscape it forces portrait. Any other thumbnailPosition opens Thumbnails.
     */
    override fun onBackPressed() {
        if (isHorizontalView) {
            binding.fullScreen.callOnClick()
        } else if (AppState.thumbnailPosition == -1) {
            if (AppState.isPortrait) {
                if (DataBase.instance == null) {
                    // The database is built here if no instance exists yet. allowMainThreadQueries
                    // lets the update below run on the UI thread.
                    DataBase.instance = Room.databaseBuilder(this, DataBase::class.java, "AllDocReader")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
                val fileDao = (DataBase.instance as DataBase).fileDao
                val currentPage = binding.pdf.getCurrentPage()
                // Stores the view's zero-based page index against filePath.
                fileDao.updateLastPage(currentPage, filePath)
                goBack()
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Flipping from landscape sets isPortrait to true, so the next Back press takes
                // the save-and-leave branch.
                AppState.isPortrait = !AppState.isPortrait
            }
        } else {
            val intent = Intent(this, Thumbnails::class.java)
            startActivity(intent)
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With volumeScroll "on", volume down at index 3 jumps to 4 and volume up jumps to 2. Back
        // calls onBackPressed, and every key, listed or not, returns true and is consumed.
        if (getPreference(this, "volumeScroll") == "on") {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (this.canScroll) {
                        binding.pdf.jumpTo(binding.pdf.getCurrentPage() - 1)
                    }
                    this.canScroll = false
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (this.canScroll) {
                        binding.pdf.jumpTo(this.binding.pdf.getCurrentPage() + 1)
                    }
                    this.canScroll = false
                }
                KeyEvent.KEYCODE_BACK -> onBackPressed()
            }
            return true
        }
        // With volumeScroll not "on", Back calls onBackPressed and returns super.onKeyUp's result,
        // while other keys go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return super.onKeyUp(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Releasing any key re-enables volume paging, so each press-and-release pair moves exactly
        // one page.
        this.canScroll = true
        return super.onKeyUp(keyCode, event)
    }
    fun goBack() {
        val ad = AdSlots.viewerBackInterstitial
        // When AdSlots.viewerBackInterstitial is non-null it is passed to AdSlots.showInterstitial,
        // and the activity is not finished on this path.
        if (ad != null) {
            AdSlots.showInterstitial(this, ad)
        } else if (fromSource == "shortcut") {
            PdfViewerAction(this, 0).invoke()
            finish()
        } else {
            finish()
        }
    }
    fun hideKeyboard(editText: EditText) {
        val im = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard attached to editText's window, passing no extra flags.
        im.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Opens the document at the page stored for it; LastPageSyncer calls it on the main thread. */
    fun initPdfViewer() {
        // loadDocument may still replace this page with AppState.savedPage when that value is
        // above zero.
        getViewModel().currentPage = getViewModel().lastPage
        // Stays true until loadComplete or onError clears it.
        isLoading = true
        loadDocument(password, null)
    }

    /** A shortcut open has read the stored page; the document opens there. */
    fun onLastPageLoaded() {
        // The shortcut route then shares page choice and loading with the normal route.
        initPdfViewer()
    }

    override fun loadComplete(nbPages: Int) {
        // Clearing isLoading and hiding the progress bar mark the end of loading that
        // initPdfViewer began.
        isLoading = false
        isLoaded = true
        binding.pb.visibility = View.GONE
        // The bookmark button shows the open file's state once the document is there.
        AppState.currentFile?.let {
            binding.favouriteBtn.setImageResource(if (it.isFavourite) R.drawable.ic_bookmark_remove else R.drawable.ic_bookmark)
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // A reload of the document keeps the page shown.
        getViewModel().currentPage = page
        // page is zero-based, so the first of 12 pages shows "1/12".
        binding.page.text = "${page + 1}/$pageCount"
    }

    override fun onPageError(page: Int, t: Throwable?) {
        // A failing page is only logged with its index and message.
        Log.d("__TAG", "onPageError: $page ${t?.message}")
    }

    override fun onError(t: Throwable?) {
        // Loading state and the spinner are cleared first. A password error then opens
        // showPasswordDialog, and any other error shows file_not_supported.
        isLoading = false
        binding.pb.visibility = View.GONE
        if (t is PdfPasswordException) {
            showPasswordDialog()
        } else {
            Toast.makeText(this, resources.getString(R.string.file_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /** Asks for the document's password; Done reloads with it, a wrong one asks again. */
    fun showPasswordDialog() {
        val dialog = Dialog(this, R.style.DialogStyle)
        dialog.requestWindowFeature(1)
        // Reuses the go-to-page layout and turns its page_number field into a masked text field
        // with a Password hint.
        dialog.setContentView(R.layout.gotopage)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
        val editText = dialog.findViewById<EditText>(R.id.page_number)!!
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.hint = "Password"
        // Cancel and Done both use GoToPageClickListener, told apart by argument order and codes 3
        // and 2. The !! throws if the layout lacks either view.
        dialog.findViewById<TextView>(R.id.cancel)!!.setOnClickListener(GoToPageClickListener(this, editText, dialog, 3))
        dialog.findViewById<TextView>(R.id.done)!!.setOnClickListener(GoToPageClickListener(editText, this, dialog, 2))
    }
}

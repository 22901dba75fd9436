/*
 * Hosts the office document viewer. It reads a file path from the launching intent, or resolves an
 * external uri on a worker thread, then picks a tool bar and type code from the file's extension
 * and asks MainControl to open the file. The engine reports back through the IMainFrame methods:
 * openFileFinish adds the rendered view, and doActionEvent routes tool bar ids to search, sharing,
 * drawing, sheet tabs and star marking. AppState carries the current file, the orientation toggle,
 * the page mode and the thumbnail list between this screen, Thumbnails and the file lists. The
 * file DAO stores the last page in onDestroy, and openFileFinish jumps back to it. Call order
 * matters: createView must run before openFile and initMarked, and dispose clears control, so
 * onDestroy saves the page first.
 */
package com.evtavo.office.officereader

import ads.AdConfigs
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModelProvider
import ads.AdActionType
import app.ads.CallbackLambda
import functions.ActionCallback
import base.BaseActivity
import ads.appopen.BillingManager
import app.ads.AdSlots
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtavo.mine.activity.MainActivity
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.mine.activity.Thumbnails
import com.evtavo.mine.database.DataBase
import com.evtavo.office.R
import com.evtavo.office.common.IOfficeToPicture
import com.evtavo.office.constant.MainConstant
import com.evtavo.office.databinding.DocViewerBinding
import com.evtavo.office.macro.DialogListener
import com.evtavo.office.officereader.beans.AImageButton
import com.evtavo.office.officereader.beans.AImageCheckButton
import com.evtavo.office.officereader.beans.AToolsbar
import com.evtavo.office.officereader.beans.CalloutToolsbar
import com.evtavo.office.officereader.beans.PDFToolsbar
import com.evtavo.office.officereader.beans.PGToolsbar
import com.evtavo.office.officereader.beans.SSToolsbar
import com.evtavo.office.officereader.beans.WPToolsbar
import com.evtavo.office.officereader.database.DBService
import com.evtavo.office.pg.control.Presentation
import com.evtavo.office.res.ResKit
import com.evtavo.office.ss.sheetbar.SheetBar
import com.evtavo.office.system.FileKit
import com.evtavo.office.system.IControl
import com.evtavo.office.system.IMainFrame
import com.evtavo.office.system.MainControl
import com.evtavo.office.system.dialog.ColorPickerDialog
import com.evtavo.office.wp.control.Word
import files.FileListObserver
import app.listeners.FileFilterListener
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import app.rename.applySavedLanguage
import app.rename.fetchRemoteConfig
import app.rename.formatFileSize
import app.rename.getPreference
import app.files3.BookmarkManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Serves as the engine's frame through IMainFrame, and as the FileFilterListener that Thumbnails
 * calls. Of the FileFilterListener methods, only thumbPageClick does any work here; the list
 * filter hooks further down are empty.
 */
class AppActivity : BaseActivity(), IMainFrame, FileFilterListener {

    /**
     * Gate for volume-key paging. onKeyDown clears it after one step and onKeyUp sets it again, so
     * auto-repeat while a key is held moves only once.
     */
    var press = true
    lateinit var binding: DocViewerBinding
    private lateinit var toast: Toast
    private var control: MainControl? = null
    private var appFrame: AppFrame? = null
    private var searchBar: FindToolBar? = null
    private var bottomBar: SheetBar? = null
    private var toolsbar: AToolsbar? = null
    private var calloutBar: CalloutToolsbar? = null
    /**
     * Stays null until init reads the "filePath" extra or the uri lookup in onNewIntent sets it.
     * onNewIntent treats null as the signal to resolve "externalUrl".
     */
    private var filePath: String? = null
    private var ifOpenWithScenario = false
    /**
     * Tracks whether Word shows its print-style layout. getWordDefaultView sets it when a file
     * opens, and the menu sheet's page mode row flips it.
     */
    var PrintView = false
    /**
     * Set by createView to 0 for Word, 1 for sheets, 2 for slides and 3 for PDF, and returned by
     * getApplicationType. It differs from FileType only for PDF, where FileType is -1.
     */
    private var applicationType = -1
    /**
     * Star state held in memory while the file is open. markFile flips it, initMarked loads it,
     * and onBackPressed writes any difference to the "starredfiles" table.
     */
    private var marked = false
    private var dbService: DBService? = null
    lateinit var viewModel: BookmarkManager
    private var wm: WindowManager? = null

    // UI components for full screen mode
    private var pageUp: AImageButton? = null
    private var pageDown: AImageButton? = null
    private var penButton: AImageCheckButton? = null
    private var eraserButton: AImageCheckButton? = null
    private var settingsButton: AImageButton? = null
    private var wmParams: WindowManager.LayoutParams? = null

    // UI state flags
    var FullScreen = false
    /**
     * Separate from FullScreen above. This one is set only by fullScreen(), and it tells
     * setButtonEnabled and the pen and eraser helpers whether to act on the floating buttons or on
     * calloutBar.
     */
    private var fullscreen: Boolean = false
    /**
     * Set first in dispose, so isSearchbarActive and updateToolsbarStatus stop walking appFrame's
     * children after teardown.
     */
    private var isDispose = false
    private var isThumbnail: Boolean = false

    /**
     * Type code used by this activity's branches: 0 for Word and any unknown extension, 1 for
     * sheets, 2 for slides, -1 for PDF. Page jumps, volume paging and thumbnails only act for 0
     * and 2.
     */
    var FileType = 0

    /**
     * Becomes true in openFileFinish. Until then most buttons only show the "Loading please wait"
     * toast.
     */
    var fileReady = false
    /**
     * One-pixel divider between the tool bar and the document view. fullScreen hides and shows it
     * together with the tool bar.
     */
    private var gapView: View? = null
    /**
     * Cached directory for exported images, resolved on the first saveBitmapToFile call and reused
     * after that.
     */
    private var tempFilePath: String? = null
    /**
     * Holds the "from" extra, or "" when the extra is absent. The value "shortcut" changes how the
     * screen opens and closes.
     */
    private var fromActivity: String? = ""

    /**
     * Together with addToRecent, filled by addRecentFile from the stored record of the open file.
     * fillHolderDataShortcutOpenWith resets both flags before each lookup.
     */
    var isFavourite: Boolean = false
    var addToRecent: Boolean = false

    /**
     * The saved language is applied to the context before any resource is loaded, so strings and
     * layouts inflated in onCreate follow it.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocViewerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.pb.visibility = View.VISIBLE
        // AppState.activity points at this screen until onDestroy clears it.
        AppState.activity = this
        // Thumbnails hands the page picked there to the listener registered here (thumbPageClick).
        AppState.fileFilterListener = this
        // Comes from the activity's ViewModelStore, so the same BookmarkManager survives a
        // configuration change. It serves recents, favourites and the file lookups.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(BookmarkManager::class.java)
        control = MainControl(this)
        listener()

        // init is posted to appFrame so that it runs only after the frame is attached, which
        // happens at the binding.frame.addView below. The tool bars and document views init adds
        // then land in a frame that is already on screen.
        appFrame = AppFrame(applicationContext)
        appFrame!!.post { init() }
        // The engine draws pages into a single bitmap that this object owns. getBitmap returns
        // null for a zero width or height, and callBack hands a finished image to
        // saveBitmapToFile.
        control!!.setOffictToPicture(object : IOfficeToPicture {
            private var bitmap: Bitmap? = null

            override fun setModeType(b: Byte) {}

            override fun getModeType(): Byte {
                return 1
            }

            override fun isZoom(): Boolean {
                return false
            }

            override fun getBitmap(w: Int, h: Int): Bitmap? {
                if (w == 0 || h == 0) {
                    return null
                }
                // The bitmap is reused while the size stays the same. A second request at 800x600
                // returns the same object, while a request at 1024x768 recycles the old bitmap and
                // allocates a new one.
                if (bitmap == null || bitmap!!.getWidth() != w || bitmap!!.getHeight() != h) {
                    if (bitmap != null) {
                        bitmap!!.recycle()
                    }
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                }
                return bitmap
            }

            override fun callBack(bitmap: Bitmap?) {
                // Writing the image to disk runs off the main thread, from a copy so the shared
                // bitmap can be reused or recycled meanwhile.
                bitmapOperation().execute(bitmap?.copy(Bitmap.Config.ARGB_8888, false))
            }

            override fun dispose() {}
        })

        binding.frame.addView(appFrame)

        // Ads are set up only when the stored "consentForm" preference is true. Without consent,
        // neither the banner nor the back-press interstitial is loaded.
        val state = getPreference(this, "consentForm") as Boolean
        if (state) {
            initAds()
        }
    }

    private fun initAds() {
        val billing = BillingManager.instance
        // Nothing is shown to buyers. Otherwise the back-press interstitial is loaded when its
        // config says show; goBackFromAds runs once it has been shown.
        if (billing != null && !billing.isPurchased) {
            AdSlots.showBottomBanner(this@AppActivity, binding.adContainer, binding.shimmerView)
            val onBackAdDone = ActionCallback { goBackFromAds() }
            AdConfigs.lookUp(AdActionType.FILE_VIEWER_BACK_PRESS_INTER, CallbackLambda(8, this, onBackAdDone))
        }
    }

    /**
     * Sets up the floating button UI for fullscreen mode.
     * Creates and configures page navigation, drawing, and settings buttons.
     */
    private fun initFloatButton() {

        // Calculate button dimensions from drawable resource
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds the decode allocates no pixels and only fills outWidth and
        // outHeight, which then size the page buttons.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, R.drawable.file_slideshow_left, options)

        val resource: Resources = resources

        // Create page navigation buttons
        pageUp = AImageButton(
            this,
            control,
            resource.getString(R.string.pg_slideshow_pageup),
            -1,
            -1,
            536870925
        )
        // Each floating button gets a normal background and a pressed one. AImageButton picks
        // between them on touch.
        pageUp!!.setNormalBgResID(R.drawable.file_slideshow_left)
        pageUp!!.setPushBgResID(R.drawable.file_slideshow_left_push)
        pageUp!!.setLayoutParams(LinearLayout.LayoutParams(options.outWidth, options.outHeight))

        pageDown = AImageButton(
            this,
            control,
            resource.getString(R.string.pg_slideshow_pagedown),
            -1,
            -1,
            536870926
        )
        pageDown!!.setNormalBgResID(R.drawable.file_slideshow_right)
        pageDown!!.setPushBgResID(R.drawable.file_slideshow_right_push)
        pageDown!!.setLayoutParams(LinearLayout.LayoutParams(options.outWidth, options.outHeight))

        // Create drawing tool buttons, sized from the pen drawable
        BitmapFactory.decodeResource(
            resources,
            R.drawable.file_slideshow_pen_normal,
            options
        )

        // options now holds the pen drawable's bounds from the second decode. The pen, eraser and
        // settings buttons, and the window params below, take that size, while the page buttons
        // keep the left-arrow size.
        penButton = AImageCheckButton(
            this,
            control,
            resource.getString(R.string.app_toolsbar_pen_check),
            resource.getString(R.string.app_toolsbar_pen),
            R.drawable.file_slideshow_pen_check,
            R.drawable.file_slideshow_pen_normal,
            R.drawable.file_slideshow_pen_normal,
            536870939
        )
        penButton!!.setNormalBgResID(R.drawable.file_slideshow_pen_normal)
        penButton!!.setPushBgResID(R.drawable.file_slideshow_pen_push)
        penButton!!.setLayoutParams(LinearLayout.LayoutParams(options.outWidth, options.outHeight))

        eraserButton = AImageCheckButton(
            this,
            control,
            resource.getString(R.string.app_toolsbar_eraser_check),
            resource.getString(R.string.app_toolsbar_eraser),
            R.drawable.file_slideshow_eraser_check,
            R.drawable.file_slideshow_eraser_normal,
            R.drawable.file_slideshow_eraser_normal,
            536870940
        )
        eraserButton!!.setNormalBgResID(R.drawable.file_slideshow_eraser_normal)
        eraserButton!!.setPushBgResID(R.drawable.file_slideshow_eraser_push)
        eraserButton!!.setLayoutParams(LinearLayout.LayoutParams(options.outWidth, options.outHeight))

        settingsButton = AImageButton(
            this,
            control,
            resource.getString(R.string.app_toolsbar_color),
            -1,
            -1,
            536870941
        )
        settingsButton!!.setNormalBgResID(R.drawable.file_slideshow_settings_normal)
        settingsButton!!.setPushBgResID(R.drawable.file_slideshow_settings_push)
        settingsButton!!.setLayoutParams(LinearLayout.LayoutParams(options.outWidth, options.outHeight))

        // Initialize window manager for floating buttons
        wm = getApplicationContext().getSystemService(WINDOW_SERVICE) as WindowManager
        // All five buttons share one params object. fullScreen and onResume change its gravity, x
        // and y before each addView.
        wmParams = WindowManager.LayoutParams()
        wmParams!!.type = WindowManager.LayoutParams.TYPE_PHONE
        wmParams!!.format = PixelFormat.RGBA_8888
        // NOT_FOCUSABLE keeps key events, including back, going to the activity. NOT_TOUCH_MODAL
        // lets touches outside a button's small window reach the document underneath.
        wmParams!!.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        wmParams!!.width = options.outWidth
        wmParams!!.height = options.outHeight
    }

    /**
     * Reads the file to open from the intent, records it and opens it.
     */
    private fun init() {
        // This single toast is reused by the find actions, so repeated "not found" messages
        // replace each other instead of queuing up.
        toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
        val intent: Intent = getIntent()
        dbService = DBService(applicationContext)
        filePath = intent.getStringExtra("filePath")

        fromActivity = intent.getStringExtra("from")
        // Only a shortcut launch triggers the stored-record lookup here. The external-uri path
        // runs the same lookup in onNewIntent once the file is resolved.
        if (fromActivity != null) {
            if (fromActivity == "shortcut") {
                fillHolderDataShortcutOpenWith()
            }
        } else {
            fromActivity = ""
        }

        // Handle incoming intent
        onNewIntent(getIntent())

        // Set activity title based on file path
        if (filePath != null && filePath!!.isNotEmpty()) {
            // Extract filename from path for display
            val lastSeparatorIndex = filePath!!.lastIndexOf(File.separator)
            if (lastSeparatorIndex > 0) {
                setTitle(filePath!!.substring(lastSeparatorIndex + 1))
            } else {
                setTitle(filePath)
            }
        }

        // Initialize document control if file path exists
        if (filePath != null) {
            // Only files FileKit accepts go into the "openedfiles" list, but the file is opened
            // either way.
            if (FileKit.instance().isSupport(filePath)) {
                dbService!!.insertRecentFiles("openedfiles", filePath)
            }
            // createView must come first, because it adds the tool bar that openFileFinish later
            // places the document under, and because initMarked needs toolsbar to be non-null.
            createView()
            control!!.openFile(filePath)

            initMarked()
        }
    }

    // ============================================================================
    // TOOLBAR CONFIGURATION
    // ============================================================================

    /**
     * Determines document type and initializes appropriate toolbar.
     */
    private fun createView() {
        // Matching is done on the lower-cased path's ending, without a dot, and the branches are
        // tried in order. "Report.XLSM" matches the sheet branch; ".rtf" matches nothing and falls
        // through to Word.
        val file = filePath!!.lowercase(Locale.getDefault())

        when {
            // Document formats
            file.endsWith("doc") || file.endsWith("docx") || file.endsWith("txt") ||
                    file.endsWith("dot") || file.endsWith("dotx") || file.endsWith("dotm") -> {
                applicationType = 0
                toolsbar = WPToolsbar(applicationContext, control!!)
                FileType = 0
            }

            // Spreadsheet formats
            file.endsWith("xls") || file.endsWith("xlsx") || file.endsWith("xlt") ||
                    file.endsWith("xltx") || file.endsWith("xltm") || file.endsWith("xlsm") -> {
                applicationType = 1
                toolsbar = SSToolsbar(applicationContext, control!!)
                FileType = 1
            }

            // Presentation formats
            file.endsWith("ppt") || file.endsWith("pptx") || file.endsWith("pot") ||
                    file.endsWith("pptm") || file.endsWith("potx") || file.endsWith("potm") -> {
                applicationType = 2
                toolsbar = PGToolsbar(applicationContext, control!!)
                FileType = 2
            }

            // PDF format
            file.endsWith("pdf") -> {
                // The PDF branch sets applicationType 3 but FileType -1, so none of this screen's
                // Word or slide page logic runs for it.
                applicationType = 3
                toolsbar = PDFToolsbar(applicationContext, control!!)
                FileType = -1
            }

            // Default to Word
            else -> {
                // Unknown extensions, and paths with no extension, are handed to the Word tool bar
                // and treated as Word for page logic.
                applicationType = 0
                toolsbar = WPToolsbar(applicationContext, control!!)
                FileType = 0
            }
        }
        // The type's tool bar (find, share, star, pen) heads the frame, above the document.
        appFrame!!.addView(toolsbar, LinearLayout.LayoutParams(-1, -2))
    }

    /**
     * When AdSlots.viewerBackInterstitial is present, AdSlots.showInterstitial is called and the
     * activity is not finished here. Otherwise the screen finishes, and a launch from a shortcut
     * starts MainActivity first.
     */
    private fun goBack() {
        val interstitialAd = AdSlots.viewerBackInterstitial
        if (interstitialAd != null) {
            AdSlots.showInterstitial(this, interstitialAd)
        } else if (fromActivity == "shortcut") {
            finishScreen(OnFinish { startMainActivity() })
        } else {
            finishScreen(OnFinish { })
        }
    }

    /**
     * Navigates to MainActivity with optional rating dialog.
     */
    private fun gotoMain(openWithRating: String) {
        // finish is called before startActivity. The intent still starts, and MainActivity
        // receives the "openWithRating" value as an extra.
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("openWithRating", openWithRating)
        startActivity(intent)
    }

    /**
     * The callback runs before finish, so a shortcut launch starts MainActivity while this screen
     * is still closing, and the user lands on the main list.
     */
    private fun finishScreen(onFinish: OnFinish) {
        onFinish.onFinish()
        finish()
    }

    private fun handleAdScenario() {
        // Returns RESULT_OK with "adStatus" set to "show" to whoever started this screen for a
        // result, then closes.
        val intent = Intent()
        intent.putExtra("adStatus", "show")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same as handleAdScenario but with a different "adStatus" value, so the caller can tell which
     * ad case closed the viewer.
     */
    private fun handleShowedAMAdScenario() {
        val intent = Intent()
        intent.putExtra("adStatus", "ad mob showed")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Looks for the first FindToolBar child and stops there. It reports true only when that bar is
     * VISIBLE, and always false after dispose.
     */
    private fun isSearchbarActive(): Boolean {
        var result = false
        if (appFrame != null && !isDispose) {
            val count = appFrame!!.childCount
            for (i in 0 until count) {
                if (appFrame!!.getChildAt(i) is FindToolBar) {
                    if (appFrame!!.getChildAt(i).visibility == View.VISIBLE) result = true
                    break
                }
            }
        }
        return result
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * A null record means the file is not stored yet, so it goes into recents. Otherwise it is
     * added only if it is not already marked inRecent, and the stored favourite flag is carried
     * over.
     */
    private fun addRecentFile(item: FileItem?) {
        if (item == null) {
            addToRecent = true
        } else {
            addToRecent = !item.inRecent
            isFavourite = item.isFavourite
        }
        // A fresh record is built from the file on disk: name, size text, a dd/MM/yyyy modified
        // date formatted in an English locale, type, and the favourite flag found above.
        val file = File(filePath)
        val fileItem = FileItem(
            file.absolutePath,
            FileListObserver.fileName(file),
            formatFileSize(file.length()),
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(file.lastModified()),
            FileListObserver.fileType(file),
            isFavourite,
            true,
            0
        )
        // Whether or not the file is added to recents, the fresh record becomes
        // AppState.currentFile, which the menu sheet, the details dialog and the favourite buttons
        // read from.
        if (addToRecent) {
            viewModel.addRecent(this, fileItem)
        }
        AppState.currentFile = fileItem
        // The favourite button was set in onCreate from the file opened before; it follows this one.
        runOnUiThread {
            binding.favouriteBtn.setImageResource(
                if (isFavourite) R.drawable.ic_bookmark_remove else R.drawable.ic_bookmark
            )
        }
    }

    /**
     * Registered as the callback for the back-press interstitial in initAds. It runs goBack again
     * once the ad has been shown.
     */
    private fun goBackFromAds() {
        goBack()
    }

    /**
     * Both back buttons in the top bars go through onBackPressed, so they follow the same chain of
     * checks as the hardware back key.
     */
    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onBackPressedClick(view: View?) {
        onBackPressed()
    }

    /**
     * Wires the top bar buttons. The "not" views and their plain counterparts are two copies of
     * the bar, and onNewIntent shows one or the other depending on orientation.
     */
    private fun listener() {
        // Both title views start from the "title" extra. The uri path in onNewIntent overwrites
        // them with the resolved file name.
        binding.notTitle.text = intent.getStringExtra("title")
        binding.title.text = intent.getStringExtra("title")
        binding.notBack.setOnClickListener { onBackClick(it) }
        binding.back.setOnClickListener { onBackPressedClick(it) }
        // AppState.landscape holds the orientation the next toggle will request. In portrait
        // onNewIntent sets it true, so a tap requests landscape and stores false, and the next tap
        // requests portrait.
        binding.horizontalView.setOnClickListener {
            if (fileReady) {
                if (AppState.landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                AppState.landscape = !AppState.landscape
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        // Same orientation toggle as horizontalView, for the other copy of the bar.
        binding.landscaperHorizontalView.setOnClickListener {
            if (fileReady) {
                if (AppState.landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                AppState.landscape = !AppState.landscape
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        binding.notMenu.setOnClickListener { showBottomSheet() }
        binding.menu.setOnClickListener { showBottomSheet() }
        binding.notShareFile.setOnClickListener { fileShare() }
        binding.shareFile.setOnClickListener { fileShare() }
        // Toggles FullScreen, hiding the top bar and setting the window's fullscreen flag.
        // onBackPressed and onEventMethod leave full screen by clicking this view, so the
        // fileReady check also applies to them.
        binding.notFullScreen.setOnClickListener {
            if (fileReady) {
                FullScreen = !FullScreen
                if (FullScreen) {
                    binding.topBarLayout.visibility = View.GONE
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    binding.topBarLayout.visibility = View.VISIBLE
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        // Same toggle as notFullScreen, but without the fileReady check.
        binding.fullScreen.setOnClickListener {
            FullScreen = !FullScreen
            if (FullScreen) {
                binding.topBarLayout.visibility = View.GONE
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                binding.topBarLayout.visibility = View.VISIBLE
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        // Third copy of the orientation toggle, for the view button.
        binding.viewHorizontalBtn.setOnClickListener {
            if (fileReady) {
                if (AppState.landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                AppState.landscape = !AppState.landscape
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        // For sheets this button pins a home-screen shortcut. For the other types it opens the
        // go-to-page dialog.
        binding.gotToBtn.setOnClickListener {
            if (fileReady) {
                if (FileType == 1) {
                    shortCutNow()
                } else {
                    val dialog = Dialog(this, R.style.DialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.gotopage)
                    if (dialog.window != null) {
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    }
                    dialog.show()
                    // The keyboard is opened for the page field right away, and both dialog
                    // buttons close it before the dialog goes.
                    val text = dialog.findViewById<View>(R.id.page_number) as EditText
                    showKeyboard(text)
                    dialog.findViewById<View>(R.id.cancel)!!.setOnClickListener {
                        hideKeyboard(text)
                        dialog.dismiss()
                    }
                    (dialog.findViewById<View>(R.id.done) as TextView).setOnClickListener {
                        if (text.text.toString().isNotEmpty()) {
                            // Text that does not parse, for example "12a" or a number past Int
                            // range such as "99999999999", becomes Int.MAX_VALUE, so it fails the
                            // range check and shows the not-in-range toast.
                            val pageNumber = text.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                            if (FileType == 0) {
                                val wordView = control!!.getView() as Word
                                // Pages are typed 1-based and shown 0-based. Typing 3 in a 10-page
                                // file calls showPage(2); typing 0 or 11 shows the toast followed
                                // by the page count.
                                if (pageNumber <= wordView.pageCount && pageNumber != 0) {
                                    hideKeyboard(text)
                                    dialog.dismiss()
                                    wordView.showPage(pageNumber - 1, -155)
                                } else {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.not_in_range) + wordView.pageCount,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // Slides use the same 1-based input with slideCount as the limit. For
                            // a PDF, FileType is -1, so neither branch runs and the dialog stays
                            // open.
                            if (FileType == 2) {
                                val presentationView = control!!.getView() as Presentation
                                if (pageNumber <= presentationView.slideCount && pageNumber != 0) {
                                    hideKeyboard(text)
                                    dialog.dismiss()
                                    presentationView.showSlide(pageNumber - 1, false)
                                } else {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.not_in_range) + presentationView.slideCount,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            Toast.makeText(
                                this,
                                resources.getString(R.string.enter_page_number_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        binding.thumbnailBtn.setOnClickListener {
            if (fileReady) {
                // For sheets this button shows the file details from AppState.currentFile instead
                // of thumbnails, and shows nothing when currentFile is null.
                if (FileType == 1) {
                    // Spreadsheets show a file details dialog instead of thumbnails
                    val current = AppState.currentFile
                    if (current != null) {
                        val dialog = Dialog(this, R.style.DialogStyle)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.file_details)
                        val dialogWindow: Window? = dialog.window
                        if (dialogWindow != null) {
                            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
                        }
                        dialog.show()
                        val iconView = dialog.findViewById<ImageView>(R.id.icon)
                        val nameView = dialog.findViewById<TextView>(R.id.name)
                        val typeView = dialog.findViewById<TextView>(R.id.type)
                        val sizeView = dialog.findViewById<TextView>(R.id.size)
                        val dateView = dialog.findViewById<TextView>(R.id.date)
                        val locationView = dialog.findViewById<TextView>(R.id.location)
                        nameView?.text = current.name
                        val type = current.type
                        typeView?.text = type
                        sizeView?.text = current.size
                        dateView?.text = current.date
                        locationView?.text = current.path
                        // The icon is chosen from the stored type text. Any type not in this list
                        // keeps the layout's default icon.
                        when (type) {
                            "doc" -> iconView?.setImageResource(R.drawable.ic_doc_file)
                            "pdf" -> iconView?.setImageResource(R.drawable.ic_pdf_file)
                            "ppt" -> iconView?.setImageResource(R.drawable.ic_ppt_file)
                            "txt" -> iconView?.setImageResource(R.drawable.ic_txt_file)
                            "xls" -> iconView?.setImageResource(R.drawable.ic_xls_file)
                            "docx" -> iconView?.setImageResource(R.drawable.ic_doc_file)
                            "pptx" -> iconView?.setImageResource(R.drawable.ic_ppt_file)
                            "xlsx" -> iconView?.setImageResource(R.drawable.ic_xls_file)
                            else -> {}
                        }
                    }
                } else {
                    // Thumbnails are fetched only when the shared list is empty, starting at page
                    // 1. openFileFinish clears the list, so each opened file triggers one fresh
                    // fetch.
                    if (AppState.thumbnails.isEmpty()) {
                        MainConstant.thumbPage = 1
                        fetchingThumbnails().execute()
                    }
                    // Thumbnails starts at once, while the fetch is still filling
                    // AppState.thumbnails and pushing each bitmap to thumbnailCache in the
                    // background.
                    startActivity(Intent(this, Thumbnails::class.java))
                }
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
        // This first icon comes from AppState.currentFile as it is when onCreate runs;
        // addRecentFile sets it again once the open file's record is known.
        val current = AppState.currentFile
        if (current != null) {
            if (current.isFavourite) {
                binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove)
            } else {
                binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark)
            }
        }
        // The icon flips right after the BookmarkManager call. The next tap decides add or remove
        // from item.isFavourite as it stands then.
        binding.favouriteBtn.setOnClickListener {
            if (fileReady) {
                val item = AppState.currentFile
                if (item != null) {
                    if (item.isFavourite) {
                        viewModel.removeFromFavourites(this, item)
                        binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark)
                    } else {
                        viewModel.addToFavourites(this, item)
                        binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove)
                    }
                }
            } else {
                Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the menu sheet on each call. Rows that do not apply to the current FileType are
     * hidden, and the labels reflect the AppState page mode, orientation and favourite flags.
     */
    private fun showBottomSheet() {
        if (fileReady) {
            val bottomSheet = BottomSheetDialog(this)
            bottomSheet.setContentView(R.layout.viewer_bottomsheet)
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val iconView = bottomSheet.findViewById<ImageView>(R.id.icon)
            val nameView = bottomSheet.findViewById<TextView>(R.id.name)
            val dateView = bottomSheet.findViewById<TextView>(R.id.date)
            val printLayout = bottomSheet.findViewById<LinearLayout>(R.id.print)
            val shareLayout = bottomSheet.findViewById<LinearLayout>(R.id.share)
            val bookmarkLayout = bottomSheet.findViewById<LinearLayout>(R.id.bookmark)
            val favouriteIcon = bottomSheet.findViewById<ImageView>(R.id.sheetFav)
            val goToPageLayout = bottomSheet.findViewById<LinearLayout>(R.id.go_to_page)
            val thumbnailLayout = bottomSheet.findViewById<LinearLayout>(R.id.thumbnail)
            val pageByPageLayout = bottomSheet.findViewById<LinearLayout>(R.id.page_by_page)
            val viewHorizontalLayout = bottomSheet.findViewById<LinearLayout>(R.id.view_horizontal)
            val darkModeLayout = bottomSheet.findViewById<LinearLayout>(R.id.dark_mode)
            val bookmarkText = bottomSheet.findViewById<TextView>(R.id.bookmark_txt)
            val orientationText = bottomSheet.findViewById<TextView>(R.id.orientation_txt)
            val pageByText = bottomSheet.findViewById<TextView>(R.id.page_by_txt)
            val horizontalIcon = bottomSheet.findViewById<ImageView>(R.id.horizontal_icon)
            // Share, print and dark mode rows are always hidden in this sheet; sharing stays on
            // the top bar.
            if (shareLayout != null) {
                shareLayout.visibility = View.GONE
            }
            if (iconView != null) {
                val item = AppState.currentFile
                if (item != null) {
                    when (item.type) {
                        "doc" -> iconView.setImageResource(R.drawable.ic_doc_file)
                        "pdf" -> iconView.setImageResource(R.drawable.ic_pdf_file)
                        "ppt" -> iconView.setImageResource(R.drawable.ic_ppt_file)
                        "txt" -> iconView.setImageResource(R.drawable.ic_txt_file)
                        "xls" -> iconView.setImageResource(R.drawable.ic_xls_file)
                        "docx" -> iconView.setImageResource(R.drawable.ic_doc_file)
                        "pptx" -> iconView.setImageResource(R.drawable.ic_ppt_file)
                        "xlsx" -> iconView.setImageResource(R.drawable.ic_xls_file)
                        else -> {}
                    }
                }
            }
            val current = AppState.currentFile
            if (current != null) {
                nameView?.text = current.name
                dateView?.text = AppState.currentFile!!.date
            }
            if (pageByText != null) {
                if (AppState.pageByPage) {
                    pageByText.text = resources.getString(R.string.page_by_page_scroll)
                } else {
                    pageByText.text = resources.getString(R.string.continous_scroll)
                }
            }
            // The label and icon describe the orientation the toggle would switch to next:
            // landscape leaves the icon at 0 degrees, otherwise it is turned by 90.
            if (orientationText != null) {
                if (AppState.landscape) {
                    orientationText.text = resources.getString(R.string.view_hori)
                    horizontalIcon!!.rotation = 0.0f
                } else {
                    orientationText.text = resources.getString(R.string.view_ver)
                    horizontalIcon!!.rotation = 90.0f
                }
            }
            if (printLayout != null) {
                printLayout.visibility = View.GONE
            }
            if (darkModeLayout != null) {
                darkModeLayout.visibility = View.GONE
            }
            shareLayout?.setOnClickListener {
                fileShare()
                bottomSheet.dismiss()
            }
            // The sheet is shown before the favourite labels are set; the views already exist
            // after setContentView, so the order does not matter here.
            bottomSheet.show()
            val favourite = AppState.currentFile
            if (favourite != null) {
                if (favourite.isFavourite) {
                    bookmarkText?.text = resources.getString(R.string.remove_from_favourite)
                    favouriteIcon?.setImageResource(R.drawable.ic_bookmark_remove)
                } else {
                    bookmarkText?.text = resources.getString(R.string.add_to_favourite)
                    favouriteIcon?.setImageResource(R.drawable.ic_bookmark)
                }
            }
            // Closes the sheet first, then toggles the favourite mark and updates both the sheet
            // icon and the top bar icon, the same way toggleFavouriteFromSheet does.
            bookmarkLayout?.setOnClickListener {
                bottomSheet.dismiss()
                val item = AppState.currentFile
                if (item != null) {
                    if (item.isFavourite) {
                        viewModel.removeFromFavourites(this, item)
                        favouriteIcon?.setImageResource(R.drawable.ic_bookmark)
                        binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark)
                    } else {
                        viewModel.addToFavourites(this, item)
                        favouriteIcon?.setImageResource(R.drawable.ic_bookmark_remove)
                        binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove)
                    }
                }
            }
            // Hidden for sheets; otherwise it opens the same page dialog, with the same 1-based
            // range rules, as the top bar go-to button.
            if (goToPageLayout != null) {
                if (FileType == 1) {
                    goToPageLayout.visibility = View.GONE
                }
                goToPageLayout.setOnClickListener {
                    bottomSheet.dismiss()
                    val dialog = Dialog(this, R.style.DialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.gotopage)
                    if (dialog.window != null) {
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    }
                    dialog.show()
                    val text = dialog.findViewById<View>(R.id.page_number) as EditText
                    showKeyboard(text)
                    dialog.findViewById<View>(R.id.cancel)!!.setOnClickListener {
                        hideKeyboard(text)
                        dialog.dismiss()
                    }
                    (dialog.findViewById<View>(R.id.done) as TextView).setOnClickListener {
                        if (text.text.toString().isNotEmpty()) {
                            // As in the top bar dialog, input that does not parse or overflows
                            // becomes Int.MAX_VALUE and is rejected by the range check.
                            val pageNumber = text.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                            if (FileType == 0) {
                                val wordView = control!!.getView() as Word
                                if (pageNumber <= wordView.pageCount && pageNumber != 0) {
                                    hideKeyboard(text)
                                    dialog.dismiss()
                                    wordView.showPage(pageNumber - 1, -155)
                                } else {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.not_in_range) + wordView.pageCount,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            if (FileType == 2) {
                                val presentationView = control!!.getView() as Presentation
                                if (pageNumber <= presentationView.slideCount && pageNumber != 0) {
                                    hideKeyboard(text)
                                    dialog.dismiss()
                                    presentationView.showSlide(pageNumber - 1, false)
                                } else {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.not_in_range) + presentationView.slideCount,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            Toast.makeText(
                                this,
                                resources.getString(R.string.enter_page_number_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            // The sheet's orientation row is always hidden, and the layout must contain it, since
            // it is dereferenced with !!.
            viewHorizontalLayout!!.visibility = View.GONE
            viewHorizontalLayout.setOnClickListener {
                if (AppState.landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                AppState.landscape = !AppState.landscape
                bottomSheet.dismiss()
            }
            // Page mode applies to Word only, so the row is hidden for sheets and slides. Its
            // click sends one of two view actions to control, depending on the new PrintView
            // value.
            if (pageByPageLayout != null) {
                if (FileType == 1 || FileType == 2) {
                    pageByPageLayout.visibility = View.GONE
                }
                pageByPageLayout.setOnClickListener {
                    if (FileType == 0) {
                        PrintView = !PrintView
                        if (PrintView) {
                            // AppState.pageByPage is flipped as well, and getWordDefaultView reads
                            // it when the next Word file opens, so the chosen mode carries over.
                            control!!.actionEvent(805306375, null)
                        } else {
                            control!!.actionEvent(805306369, null)
                        }
                        AppState.pageByPage = !AppState.pageByPage
                    }
                    bottomSheet.dismiss()
                }
            }
            // Hidden for sheets. Otherwise it follows the thumbnail button: fetch if the list is
            // empty, then open Thumbnails.
            if (thumbnailLayout != null) {
                if (FileType == 1) {
                    thumbnailLayout.visibility = View.GONE
                }
                thumbnailLayout.setOnClickListener {
                    if (AppState.thumbnails.isEmpty()) {
                        MainConstant.thumbPage = 1
                        fetchingThumbnails().execute()
                    }
                    startActivity(Intent(this, Thumbnails::class.java))
                    bottomSheet.dismiss()
                }
            }
        } else {
            Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pins a launcher shortcut for the open file, when the launcher supports pin requests. Nothing
     * happens when AppState.currentFile is null.
     */
    private fun shortCutNow() {
        val item = AppState.currentFile
        if (item != null) {
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
                // The icon follows the stored type; PDFs and any type not listed get the PDF icon.
                val compat: IconCompat = when (item.type) {
                    "doc" -> IconCompat.createWithResource(this, R.drawable.ic_doc_file)
                    "ppt" -> IconCompat.createWithResource(this, R.drawable.ic_ppt_file)
                    "txt" -> IconCompat.createWithResource(this, R.drawable.ic_txt_file)
                    "xls" -> IconCompat.createWithResource(this, R.drawable.ic_xls_file)
                    "docx" -> IconCompat.createWithResource(this, R.drawable.ic_doc_file)
                    "pptx" -> IconCompat.createWithResource(this, R.drawable.ic_ppt_file)
                    "xlsx" -> IconCompat.createWithResource(this, R.drawable.ic_xls_file)
                    else -> IconCompat.createWithResource(this, R.drawable.ic_pdf_file)
                }
                val intent: Intent
                // PDFs reopen in PdfViewer with a "path" extra. Other types reopen this activity
                // with "filePath", "title" and "from"="shortcut", which init and onNewIntent check
                // for.
                if (item.type == "pdf") {
                    intent = Intent(this, PdfViewer::class.java).putExtra("path", item.path)
                        .putExtra("from", "shortcut")
                        .setAction(Intent.ACTION_MAIN)
                } else {
                    intent = Intent()
                    intent.setClass(this, AppActivity::class.java)
                    intent.putExtra("from", "shortcut")
                    // Each intent gets ACTION_MAIN because shortcut intents must carry an action
                    // or the shortcut cannot be built.
                    intent.putExtra("filePath", item.path).setAction(Intent.ACTION_MAIN)
                    intent.putExtra("title", item.name)
                }
                // The file path is the shortcut id, so pinning the same file again reuses that id.
                val shortcut = ShortcutInfoCompat.Builder(this, item.path)
                    .setIntents(arrayOf(intent))
                    .setShortLabel(item.name.toString())
                    .setIcon(compat)
                    .build()
                // The confirmation toast shows as soon as the request is made, before the launcher
                // reports whether the user accepted the pin.
                ShortcutManagerCompat.requestPinShortcut(this, shortcut, null)
                Toast.makeText(this, resources.getString(R.string.shortcut_created), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, resources.getString(R.string.launcher_not_support), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles back button press with complex logic for different app states.
     */
    override fun onBackPressed() {

        // Handle fullscreen mode
        if (FullScreen) {
            // While the top bar is hidden, back only restores it. If the file is not ready yet,
            // the click only shows the loading toast.
            binding.notFullScreen.callOnClick()
            return
        }

        // Handle search bar
        if (isSearchbarActive()) {
            showSearchBar(false)
            updateToolsbarStatus()
            return
        }

        // When control reports true for this action value, back leaves the engine's full-screen
        // mode through fullScreen(false) and sends the paired action, then stops.
        val slideShowMode =
            control!!.getActionValue(1358954496, null) as Boolean?
        if (slideShowMode == true) {
            fullScreen(false)
            control!!.actionEvent(1358954498, null)
            return
        }

        // Stop any reader still loading
        if (control!!.getReader() != null) {
            // Any reader still working on the file is aborted before the screen may close.
            control!!.getReader().abortReader()
        }

        // Handle bookmark status
        if (marked != dbService!!.queryItem("starredfiles", filePath)) {
            // The database is written only when the in-memory mark differs from what is stored.
            // The caller then gets "markFileStatus" in the result.
            if (!marked) {
                dbService!!.deleteItem("starredfiles", filePath)
            } else {
                dbService!!.insertStarFiles("starredfiles", filePath)
            }
            val intent1 = Intent()
            intent1.putExtra("markFileStatus", marked)
            setResult(RESULT_OK, intent1)
        }

        // Handle auto-test mode
        if (control != null && control!!.isAutoTest()) {
            // Auto-test mode ends the whole process instead of finishing the activity.
            System.exit(0)
            return
        }

        // Handle app state
        if (AppState.mode == -1) {
            // With landscape true, meaning the next toggle would request landscape, back closes
            // through goBack. With false, it requests portrait and sets the flag to true, so it
            // takes a second back press to leave.
            if (AppState.landscape) {
                goBack()
            } else {
                if (AppState.landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                AppState.landscape = !AppState.landscape
            }
        } else {
            // In any other AppState.mode, back opens Thumbnails rather than closing.
            startActivity(Intent(this, Thumbnails::class.java))
        }
    }

    /**
     * Handles configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a visible search bar is told about the new configuration; a hidden one is left as
        // it is.
        if (isSearchbarActive()) {
            searchBar!!.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Dialog ids are resolved by control.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        return control!!.getDialog(this, id)
    }

    override fun onDestroy() {

        // Save current page/slide information based on file type
        if (fileReady) {
            // The page is saved only once the file has opened, and it happens before dispose(),
            // which sets control to null.
            when (FileType) {
                0 -> {
                    val wordView = control!!.getView() as Word
                    val db = DataBase.getInstance(this)
                    val fileDao = db.fileDao
                    // Word's current page number is stored as it is. The volume-key code treats it
                    // as 1-based: from page 7 it moves to index 5 or index 7.
                    val pageNumber = wordView.currentPageNumber
                    fileDao.updateLastPage(pageNumber, filePath)
                    Log.d("_word_", "$pageNumber<//>$filePath")
                }

                2 -> {
                    val presentation = control!!.getView() as Presentation
                    val db = DataBase.getInstance(this)
                    val fileDao = db.fileDao
                    // The slide index is 0-based, so it is stored plus one. The fifth slide, index
                    // 4, is saved as 5, and openFileFinish later calls thumbPageClick(4).
                    val index = presentation.currentIndex + 1
                    fileDao.updateLastPage(index, filePath)
                    Log.d("_ppt_", "${presentation.currentIndex}<//>$filePath")
                }
            }
        }

        Log.d("_this_d", "destroy")
        // Releases the engine, the database service, the tool bars and the floating buttons;
        // AppState.activity is then cleared.
        dispose()
        AppState.activity = null
        // The listener taken for the Thumbnails page pick goes back to the main list.
        if (AppState.fileFilterListener === this) AppState.fileFilterListener = AppState.mainFileFilterListener
        super.onDestroy()
    }

    /**
     * For event index 7 it toggles the top bar through the same button back uses. It returns false
     * in every case.
     */
    override fun onEventMethod(
        view: View?,
        e1: MotionEvent?,
        e2: MotionEvent?, xValue: Float, yValue: Float, eventIndex: Byte
    ): Boolean {
        Log.d("fullscreen__", eventIndex.toString() + "")
        if (eventIndex.toInt() == 7) {
            binding.notFullScreen.callOnClick()
        }
        return false
    }

    /**
     * When "volumeScroll" is "on", volume keys page Word files and slides, and the
     * event is consumed by returning true. press is cleared after the first step and set again in
     * onKeyUp, so holding a key moves only one page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Volume paging applies only when the "volumeScroll" preference is "on", and never for
        // sheets. In that branch every key returns true, so no key reaches the default handling.
        if (getPreference(this, "volumeScroll") == "on" && FileType != 1) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (press) {
                        if (FileType == 0) {
                            val wordView = control!!.getView() as Word
                            // Going back one page: with currentPageNumber 7, index 5 is the sixth
                            // page.
                            wordView.showPage(wordView.currentPageNumber - 2, -155)
                        } else if (FileType == 2) {
                            val presentationView = control!!.getView() as Presentation
                            presentationView.showSlide(presentationView.currentIndex - 1, false)
                        }
                    }
                    press = false
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (press) {
                        if (FileType == 0) {
                            val wordView = control!!.getView() as Word
                            // Going forward one page: the current 1-based number used as a 0-based
                            // index is the next page, so page 7 moves to index 7, the eighth page.
                            wordView.showPage(wordView.currentPageNumber, -155)
                        } else if (FileType == 2) {
                            val presentationView = control!!.getView() as Presentation
                            presentationView.showSlide(presentationView.currentIndex + 1, false)
                        }
                    }
                    press = false
                }

                KeyEvent.KEYCODE_BACK -> {
                    onBackPressed()
                }
            }

            return true
        }
        // Outside volume paging, back still runs onBackPressed first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return super.onKeyUp(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key release re-arms volume paging.
        press = true
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Handles new intents for file opening scenarios.
     */
    override fun onNewIntent(intent: Intent) {
        // init calls this directly after reading filePath and fromActivity, so the branches below
        // depend on those fields being set first.
        super.onNewIntent(intent)
        if (intent != null) {
            // A shortcut launch sets up billing, then waits for remote config before choosing the
            // top bar layout from the requested orientation.
            if (fromActivity == "shortcut") {
                ifOpenWithScenario = true
                checkInApp()
                fetchRemoteConfig(this) { loaded: Boolean ->
                    if (loaded) {
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            binding.nothorizontalLayout.setVisibility(View.GONE)
                            binding.horizontalLayout.setVisibility(View.VISIBLE)
                            FullScreen = true
                            binding.topBarLayout.setVisibility(View.GONE)
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        } else {
                            binding.nothorizontalLayout.setVisibility(View.VISIBLE)
                            binding.horizontalLayout.setVisibility(View.GONE)
                            FullScreen = false
                            binding.topBarLayout.setVisibility(View.VISIBLE)
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    }
                }
            } else if (filePath == null) {
                // With no "filePath" extra, the file comes from the "externalUrl" uri. Billing and
                // the layout are set up as for shortcuts, and the uri is resolved on a separate
                // thread.
                ifOpenWithScenario = true
                checkInApp()
                fetchRemoteConfig(this) { loaded: Boolean ->
                    if (loaded) {
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            binding.nothorizontalLayout.setVisibility(View.GONE)
                            binding.horizontalLayout.setVisibility(View.VISIBLE)
                            FullScreen = true
                            binding.topBarLayout.setVisibility(View.GONE)
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        } else {
                            binding.nothorizontalLayout.setVisibility(View.VISIBLE)
                            binding.horizontalLayout.setVisibility(View.GONE)
                            FullScreen = false
                            binding.topBarLayout.setVisibility(View.VISIBLE)
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    }
                }
                val fileUri = Uri.parse(intent.getStringExtra("externalUrl"))

                // Resolve the external uri to a file, then open it
                val runtimeTask = Thread {
                    // The callback sets filePath and the recents record, then moves to the UI
                    // thread to add the tool bar, open the file and load the star mark, in the
                    // same order init uses.
                    viewModel.getFileFromUri(fileUri, this) { item: FileItem ->
                        filePath = item.path
                        fillHolderDataShortcutOpenWith()
                        runOnUiThread {
                            binding.title.text = item.name
                            binding.notTitle.text = item.name
                            createView()
                            control!!.openFile(filePath)
                            initMarked()
                        }
                    }
                }
                runtimeTask.start()
            } else {
                // A normal in-app launch picks the layout right away from the requested
                // orientation.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.nothorizontalLayout.setVisibility(View.GONE)
                    binding.horizontalLayout.setVisibility(View.VISIBLE)
                    FullScreen = true
                    binding.topBarLayout.setVisibility(View.GONE)
                    getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    binding.nothorizontalLayout.setVisibility(View.VISIBLE)
                    binding.horizontalLayout.setVisibility(View.GONE)
                    FullScreen = false
                    binding.topBarLayout.setVisibility(View.VISIBLE)
                    getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }
        // The physical rotation has the last word. A rotated display gets the landscape bar and
        // full screen and sets AppState.landscape false; otherwise the flag is set true.
        if (isLandscape(this)) {
            binding.nothorizontalLayout.setVisibility(View.GONE)
            binding.horizontalLayout.setVisibility(View.VISIBLE)
            FullScreen = true
            binding.topBarLayout.setVisibility(View.GONE)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            AppState.landscape = false
        } else {
            AppState.landscape = true
        }
    }

    /**
     * Reads this activity's display rotation and ignores the context argument.
     */
    fun isLandscape(context: Context?): Boolean {
        val rotation = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        // 1 and 3 are Surface.ROTATION_90 and ROTATION_270, the two sideways rotations.
        return rotation == 1 || rotation == 3
    }

    override fun onPause() {
        // The keep-screen-on flag is tied to the "screenOn" preference: it is added in onResume
        // and cleared here.
        if (getPreference(this, "screenOn").toString() == "on") {
            getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        super.onPause()
        // The same control value onBackPressed checks decides whether the floating buttons are on
        // screen. They are removed here and added back in onResume.
        val show = control!!.getActionValue(1358954496, null) as Boolean?
        if (show != null && show) {

            wm!!.removeView(pageUp)
            wm!!.removeView(pageDown)
            wm!!.removeView(penButton)
            wm!!.removeView(eraserButton)
            wm!!.removeView(settingsButton)
        }
    }

    override fun onResume() {
        if (getPreference(this, "screenOn") == "on") {
            getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        super.onResume()
        val show = control!!.getActionValue(1358954496, null) as Boolean?
        if (show != null && show) {
            // Uses the same layout as fullScreen(true): pen, eraser and settings down the top
            // right at y 0, h and 2h, where h is the button height, then page up at the left
            // middle and page down at the right middle.
            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5

            wm!!.addView(penButton, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5
            wmParams!!.y = wmParams!!.height

            wm!!.addView(eraserButton, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5
            wmParams!!.y = wmParams!!.height * 2

            wm!!.addView(settingsButton, wmParams)
            wmParams!!.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            wmParams!!.x = 5
            wmParams!!.y = 0

            wm!!.addView(pageUp, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            wm!!.addView(pageDown, wmParams)
        }
    }

    /**
     * Called once the engine has opened the file. The divider and the document view go under the
     * tool bar that createView added.
     */
    override fun openFileFinish() {
        gapView = View(applicationContext)
        gapView!!.setBackgroundColor(-0x777778)
        appFrame!!.addView(gapView, LinearLayout.LayoutParams(-1, 1))
        val view: View = control!!.getView()
        appFrame!!.addView(view, LinearLayout.LayoutParams(-1, -1))
        // A workbook gets its sheet tabs below the sheet, which takes the height left.
        if (FileType == 1) {
            bottomBar = SheetBar(applicationContext, control!!)
            // Weight 1 with zero height makes the sheet take all the height the tab bar leaves.
            view.layoutParams = LinearLayout.LayoutParams(-1, 0, 1.0f)
            appFrame!!.addView(bottomBar, LinearLayout.LayoutParams(-1, -2))
        }

        // From here on the buttons work and the progress bar is hidden.
        fileReady = true
        binding.pb.visibility = View.GONE
        // Jump to the page saved for this file
        Handler(Looper.getMainLooper()).postDelayed({
            val db = DataBase.getInstance(this)
            val fileDao = db.fileDao
            val fileItem = fileDao.findFileByPath(filePath)
            if (fileItem != null) {
                // lastPage is stored 1-based, so a saved 5 opens index 4. Nothing happens when the
                // file has no record.
                thumbPageClick(fileItem.lastPage - 1)
            }
            // Clears the previous file's thumbnails, so the next thumbnail request fetches this
            // file's pages.
            AppState.thumbnails.clear()
        }, 500)
    }

    /**
     * Creates the shared BillingManager if none exists yet and initializes it with this activity.
     * Any exception is only logged.
     */
    private fun checkInApp() {
        try {
            var inAppBilling = BillingManager.instance

            if (inAppBilling == null) {
                inAppBilling = BillingManager()
                BillingManager.instance = inAppBilling
            }
            inAppBilling.init(this)
        } catch (e: Exception) {
            Log.d("_inApp", "inapp " + e.message.toString())
        }
    }

    fun resetTitle(newTitle: String?) {
        if (newTitle != null) {
            setTitle(newTitle)
        }
    }

    /**
     * The id pair matches the backward and forward find actions in doActionEvent. It does nothing
     * unless the bar is visible.
     */
    override fun setFindBackForwardState(state: Boolean) {
        if (isSearchbarActive()) {
            searchBar!!.setEnabled(788529153, state)
            searchBar!!.setEnabled(788529154, state)
        }
    }

    /**
     * Resets both flags, then looks up the stored record for filePath and hands it to
     * addRecentFile, which receives null when no record is found.
     */
    private fun fillHolderDataShortcutOpenWith() {
        addToRecent = false
        isFavourite = false

        if (filePath != null) {
            viewModel.lookupFile(this, filePath!!) { item: FileItem? ->
                addRecentFile(item)
            }
        }
    }

    /**
     * Fetches and processes thumbnails based on file type.
     */
    private fun fetchThumbnail() {
        // Runs on the fetchingThumbnails worker. It walks MainConstant.thumbPage up to the page or
        // slide count and appends one bitmap at 0.3 scale per step to AppState.thumbnails.
        when (FileType) {
            0 -> {
                val wordView = control!!.getView() as Word
                Log.d(
                    "fetching_",
                    wordView.pageCount.toString() + "<>" + AppState.thumbnails.size
                )

                // Fetch thumbnails for all pages
                while (MainConstant.thumbPage <= wordView.pageCount) {
                    Log.d("fetching_", "" + MainConstant.thumbPage)
                    // Each bitmap goes to the shared list and, on the UI thread, to the thumbnail
                    // cache, so Thumbnails can show pages as they arrive.
                    val bitmap = wordView.getThumbnail(0.3f)
                    AppState.thumbnails.add(bitmap)
                    runOnUiThread { addThumbnailToCache(bitmap) }

                    try {
                        // The 300 ms pause per page means a 10-page document takes about 3 s to
                        // fill.
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    MainConstant.thumbPage = MainConstant.thumbPage + 1
                }

                Log.d(
                    "fetching_c",
                    wordView.pageCount.toString() + "<>" + AppState.thumbnails.size
                )
            }

            2 -> {
                val presentationView = control!!.getView() as Presentation
                val slidesCount = presentationView.slideCount
                Log.d("fetching_", slidesCount.toString() + "<>" + AppState.thumbnails.size)
                while (MainConstant.thumbPage <= presentationView.slideCount) {
                    // Slides are rendered by their number, starting at 1; a 12-slide deck ends
                    // with 12 bitmaps.
                    val bitmap = presentationView.getThumbnail(MainConstant.thumbPage, 0.3f)
                    AppState.thumbnails.add(bitmap)
                    runOnUiThread { addThumbnailToCache(bitmap) }
                    try {
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    MainConstant.thumbPage = MainConstant.thumbPage + 1
                }
            }
        }
    }

    /**
     * Saves bitmap to temporary file storage.
     */
    private fun saveBitmapToFile(bitmap: Bitmap?) {
        // A null bitmap is ignored. Otherwise the image is written as JPEG at quality 100.
        if (bitmap == null) {
            return
        }
        // The directory is worked out once: the "tempPic" folder under external storage, created
        // when it does not exist, and then cached in tempFilePath.
        if (tempFilePath == null) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                tempFilePath = Environment.getExternalStorageDirectory().absolutePath
            }
            val dir = File(tempFilePath + File.separatorChar + "tempPic")
            if (!dir.exists()) {
                dir.mkdir()
            }
            tempFilePath = dir.absolutePath
        }
        // Every export overwrites the same "export_image.jpg". IO errors are swallowed, so a
        // failed write leaves no file and gives no message.
        val file = File(tempFilePath + File.separatorChar + "export_image.jpg")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Calls the base back handling directly, skipping every check in this class's onBackPressed.
     */
    fun destroyEngine() {
        super.onBackPressed()
    }

    override fun setIgnoreOriginalSize(ignoreOriginalSize: Boolean) {
    }

    /**
     * AsyncTask for background thumbnail processing.
     */
    inner class fetchingThumbnails : AsyncTask<String, Void, String>() {

        /**
         * Exceptions from fetchThumbnail are only logged, so a failure stops the fetch quietly and
         * keeps the thumbnails collected so far.
         */
        override fun doInBackground(vararg params: String): String {
            try {
                fetchThumbnail()
            } catch (e: Exception) {
                Log.d("fetching_", e.message.toString())
            }
            return "Executed"
        }

        override fun onPostExecute(result: String) {
        }
    }

    /**
     * AsyncTask for background bitmap processing.
     */
    inner class bitmapOperation : AsyncTask<Bitmap, Void, String>() {

        override fun doInBackground(vararg bitmaps: Bitmap?): String {
            // Only the first bitmap passed to execute is saved.
            saveBitmapToFile(bitmaps[0])
            return "Executed"
        }

        override fun onPostExecute(result: String) {
        }
    }

    override fun getLocalString(key: String): String {
        return ResKit.instance().getLocalString(key)
    }

    /**
     * Falls back to internal storage when the app's external files directory is unavailable.
     */
    override fun getTemporaryDirectory(): File {
        val externalFilesDir = getExternalFilesDir(null)
        if (externalFilesDir != null) {
            return externalFilesDir
        }
        return filesDir
    }

    override fun completeLayout() {
    }

    override fun changePage() {
    }

    override fun dispose() {
        // Set before anything is released, so later tool bar and search calls stop reaching the
        // frame.
        isDispose = true

        if (control != null) {
            control!!.dispose()
            control = null
        }
        toolsbar = null
        searchBar = null
        bottomBar = null
        if (dbService != null) {
            dbService!!.dispose()
            dbService = null
        }

        // Every AToolsbar child of the frame is disposed before the frame reference is dropped.
        if (appFrame != null) {
            val count = appFrame!!.childCount
            for (i in 0 until count) {
                if (appFrame!!.getChildAt(i) is AToolsbar) {
                    val tb = appFrame!!.getChildAt(i) as AToolsbar
                    tb.dispose()
                }
            }
            appFrame = null
        }
        // Clean up all floating buttons
        if (wm != null) {
            // wm is non-null only after initFloatButton has run, so the floating buttons are
            // disposed only when they were created.
            wm = null
            wmParams = null

            // Dispose of all buttons
            pageUp!!.dispose()
            pageDown!!.dispose()
            penButton!!.dispose()
            eraserButton!!.dispose()
            settingsButton!!.dispose()

            // Clear references
            pageUp = null
            pageDown = null
            penButton = null
            eraserButton = null
            settingsButton = null
        }
    }

    override fun error(errorCode: Int) {
    }

    /**
     * Uses the window's indeterminate progress feature.
     */
    override fun showProgressBar(bln: Boolean) {
        setProgressBarIndeterminateVisibility(bln)
    }

    /**
     * Turns the engine's full-screen mode on or off. On, it adds the floating pen, eraser,
     * settings and page buttons, hides the title bar, tool bar and divider, and locks landscape;
     * off, it reverses each step and returns orientation to the sensor.
     */
    override fun fullScreen(isFullscreen: Boolean) {
        fullscreen = isFullscreen
        if (isFullscreen) {
            // The floating buttons are built lazily, the first time full screen is requested.
            if (wm == null || wmParams == null) {
                initFloatButton()
            }

            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5
            wm!!.addView(penButton, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5
            wmParams!!.y = wmParams!!.height

            wm!!.addView(eraserButton, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.TOP
            wmParams!!.x = 5
            wmParams!!.y = wmParams!!.height * 2

            wm!!.addView(settingsButton, wmParams)
            wmParams!!.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            wmParams!!.x = 5
            wmParams!!.y = 0

            wm!!.addView(pageUp, wmParams)
            wmParams!!.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            wm!!.addView(pageDown, wmParams)

            val titleBar = getWindow()
                .findViewById<View>(android.R.id.title)!!.parent as View
            titleBar.visibility = View.GONE

            toolsbar!!.setVisibility(View.GONE)
            gapView!!.visibility = View.GONE

            // Both drawing buttons start in state 2, the value initMarked uses for an unstarred
            // file.
            penButton!!.setState(2.toShort())
            eraserButton!!.setState(2.toShort())
            val params = getWindow().getAttributes()
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            getWindow().setAttributes(params)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // Landscape stays locked until fullScreen(false) sets the sensor orientation again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {

            // Removing the buttons assumes they were added by an earlier fullScreen(true).
            wm!!.removeView(pageUp)
            wm!!.removeView(pageDown)
            wm!!.removeView(penButton)
            wm!!.removeView(eraserButton)
            wm!!.removeView(settingsButton)

            val titleBar = getWindow()
                .findViewById<View>(android.R.id.title)!!.parent as View
            titleBar.visibility = View.VISIBLE

            toolsbar!!.setVisibility(View.VISIBLE)
            gapView!!.visibility = View.VISIBLE

            val params = getWindow().getAttributes()
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            getWindow().setAttributes(params)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        }
    }

    fun getDialogListener(): DialogListener? {
        return null
    }

    override fun isShowProgressBar(): Boolean {
        return true
    }

    override fun isShowPasswordDlg(): Boolean {
        return true
    }

    override fun isDrawPageNumber(): Boolean {
        return true
    }

    override fun isTouchZoom(): Boolean {
        return true
    }

    /**
     * The engine gets plain gray behind the pages.
     */
    override fun getViewBackground(): Any? {
        return bg
    }

    private var bg: Any = Color.GRAY

    override fun isPopUpErrorDlg(): Boolean {
        return true
    }

    override fun getActivity(): Activity {
        return this
    }

    fun getControl(): IControl? {
        return control
    }

    fun getApplicationType(): Int {
        return applicationType
    }

    fun getFilePath(): String? {
        return filePath
    }

    fun getSearchBar(): FindToolBar? {
        return searchBar
    }

    override fun getTopBarHeight(): Int {
        return 0
    }

    /**
     * Reports the sheet tab bar's height for workbooks and 0 for every other type.
     */
    override fun getBottomBarHeight(): Int {
        return if (bottomBar != null) {
            bottomBar!!.sheetbarHeight
        } else 0
    }

    override fun getPageListViewMovingPosition(): Byte {
        return 0
    }

    /**
     * Starts true; the engine can change it through setWriteLog.
     */
    override fun isWriteLog(): Boolean {
        return writeLog
    }

    override fun setWriteLog(writelog: Boolean) {
        writeLog = writelog
    }

    private var writeLog = true

    override fun isShowZoomingMsg(): Boolean {
        return true
    }

    override fun isChangePage(): Boolean {
        return true
    }

    override fun isShowTXTEncodeDlg(): Boolean {
        return true
    }

    override fun isZoomAfterLayoutForWord(): Boolean {
        return true
    }

    override fun getAppName(): String {
        return getString(R.string.sys_name)
    }

    override fun updateViewImages(viewList: List<Int?>?) {
    }

    override fun isThumbnail(): Boolean {
        return isThumbnail
    }

    override fun setThumbnail(isThumbnail: Boolean) {
        this.isThumbnail = isThumbnail
    }

    /**
     * Text files with no detected encoding are read as GBK.
     */
    override fun getTXTDefaultEncode(): String? {
        return "GBK"
    }

    /**
     * For Word, the saved page mode picks the view: page by page returns 0 and clears PrintView,
     * otherwise 2 and sets PrintView. Other types always get 0.
     */
    override fun getWordDefaultView(): Byte {
        if (FileType == 0) {
            if (AppState.pageByPage) {
                PrintView = false
                return 0
            }
            PrintView = true
            return 2
        }
        return 0
    }

    override fun isShowFindDlg(): Boolean {
        return true
    }

    override fun isIgnoreOriginalSize(): Boolean {
        return false
    }

    /**
     * Asks every tool bar in the frame to refresh its buttons. Nothing happens after dispose.
     */
    override fun updateToolsbarStatus() {
        if (appFrame != null && !isDispose) {
            val count = appFrame!!.childCount
            for (i in 0 until count) {
                if (appFrame!!.getChildAt(i) is AToolsbar) {
                    (appFrame!!.getChildAt(i) as AToolsbar).updateStatus()
                }
            }
        }
    }

    override fun onFolderFileFilters() {
    }

    override fun onListFileFilters() {
    }

    override fun onMainFileFilters() {
    }

    override fun dbOperation(item: FileItem?) {
    }

    override fun fileDots(item: FileItem?) {
    }

    override fun onClickItem(position: Int) {
    }

    /**
     * Handles the ids the tool bars and the engine send. Handled ids return true and unknown ids
     * return false; an exception is logged through the error kit and also returns true.
     */
    override fun doActionEvent(actionID: Int, obj: Any?): Boolean {
        try {
            when (actionID) {
                0 -> {
                    onBackPressed()
                    return true
                }

                15 -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                getResources().getString(
                                    R.string.sys_url_evtavo
                                )
                            )
                        )
                    )
                    return true
                }

                20 -> {
                    updateToolsbarStatus()
                    return true
                }

                // The object is taken as the new activity title; a null clears it.
                25 -> {
                    title = obj as String?
                    return true
                }

                // Only flips the in-memory mark. onBackPressed later writes it to the database.
                268435464 -> {
                    markFile()
                    return true
                }

                // Moves the sheet tab focus to the given sheet index; the object must be an Int.
                1073741828 -> {
                    bottomBar!!.setFocusSheetButton(obj as Int)
                    return true
                }

                536870912 -> {
                    showSearchBar(true)
                    return true
                }

                536870913 -> {
                    fileShare()
                    return true
                }

                // Entering callout mode shows the drawing bar with the pen checked and sets
                // drawing mode 1. The follow-up action is posted so it runs after the layout
                // change.
                536870937 -> {
                    showCalloutToolsBar(true)
                    control!!.getSysKit().getCalloutManager()
                        .setDrawingMode(1)
                    appFrame!!.post { control!!.actionEvent(536870942, null) }
                    return true
                }

                536870938 -> {
                    showCalloutToolsBar(false)
                    control!!.getSysKit().getCalloutManager()
                        .setDrawingMode(0)
                    return true
                }

                // Pen and eraser exclude each other. Checking the pen sets mode 1 and unchecks the
                // eraser; unchecking either sets mode 0.
                536870939 -> {
                    val check = obj as Boolean
                    if (check) {
                        control!!.getSysKit().getCalloutManager()
                            .setDrawingMode(1)
                        setEraserUnChecked()
                        appFrame!!.post { control!!.actionEvent(536870942, null) }
                    } else {
                        control!!.getSysKit().getCalloutManager()
                            .setDrawingMode(0)
                    }
                    return true
                }

                // Checking the eraser sets mode 2 and unchecks the pen.
                536870940 -> {
                    val draw_eraser = obj as Boolean
                    if (draw_eraser) {
                        control!!.getSysKit().getCalloutManager()
                            .setDrawingMode(2)
                        setPenUnChecked()
                    } else {
                        control!!.getSysKit().getCalloutManager()
                            .setDrawingMode(0)
                    }
                    return true
                }

                // The floating buttons stay disabled while the color picker is open and are
                // enabled again when it is dismissed.
                536870941 -> {
                    val dialog: Dialog =
                        ColorPickerDialog(this, control!!)
                    dialog.show()
                    dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(di: DialogInterface?) {
                            setButtonEnabled(true)
                        }
                    })
                    setButtonEnabled(false)
                    return true
                }

                788529152 -> {
                    // The query is trimmed. An empty query counts as not found without calling
                    // find, which disables both step buttons.
                    val s = (obj as String).trim()
                    val b = s.length > 0 && control!!.getFind()
                        .find(s)
                    setFindBackForwardState(b)
                    if (!b) {
                        toast.setText(getLocalString("DIALOG_FIND_NOT_FOUND"))
                        toast.show()
                    }
                    return true
                }

                // Stepping back: at the first match the back button is disabled; any successful
                // step enables forward again. Forward mirrors this below.
                788529153 -> {
                    if (!control!!.getFind().findBackward()) {
                        searchBar!!.setEnabled(788529153, false)
                        toast.setText(getLocalString("DIALOG_FIND_TO_BEGIN"))
                        toast.show()
                    } else {
                        searchBar!!.setEnabled(788529154, true)
                    }
                    return true
                }

                788529154 -> {
                    if (!control!!.getFind().findForward()) {
                        searchBar!!.setEnabled(788529154, false)
                        toast.setText(getLocalString("DIALOG_FIND_TO_END"))
                        toast.show()
                    } else {
                        searchBar!!.setEnabled(788529153, true)
                    }
                    return true
                }

                else -> return false
            }
        } catch (e: Exception) {
            control!!.getSysKit().getErrorKit().writerLog(e)
        }
        return true
    }

    /**
     * Closes the keyboard that belongs to the field's window.
     */
    fun hideKeyboard(text: EditText) {
        (text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(text.windowToken, 0)
    }

    /**
     * The flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the toggle
     * opens the keyboard even when no key was typed.
     */
    fun showKeyboard(text: EditText) {
        text.requestFocus()
        (text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(2, 1)
    }

    /**
     * Needs dbService and toolsbar to be set, so it runs after createView. The mark button gets
     * state 1 when starred and 2 when not.
     */
    fun initMarked() {
        marked = dbService!!.queryItem("starredfiles", filePath)
        if (marked) {
            toolsbar!!.setCheckState(268435464, 1.toShort())
        } else {
            toolsbar!!.setCheckState(268435464, 2.toShort())
        }
    }

    private fun markFile() {
        marked = !marked
    }

    /**
     * Only acts in the engine's full-screen mode, where the floating buttons exist.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        if (fullscreen) {
            pageUp!!.setEnabled(isEnabled)
            pageDown!!.setEnabled(isEnabled)
            penButton!!.setEnabled(isEnabled)
            eraserButton!!.setEnabled(isEnabled)
            settingsButton!!.setEnabled(isEnabled)
        }
    }

    /**
     * Unchecks the pen on the floating button in full screen, and on the callout bar otherwise;
     * outside full screen the callout bar must already exist.
     */
    fun setPenUnChecked() {
        if (fullscreen) {
            penButton!!.setState(2.toShort())
            penButton!!.postInvalidate()
        } else {
            calloutBar!!.setCheckState(536870939, 2.toShort())
            calloutBar!!.postInvalidate()
        }
    }

    fun setEraserUnChecked() {
        if (fullscreen) {
            eraserButton!!.setState(2.toShort())
            eraserButton!!.postInvalidate()
        } else {
            calloutBar!!.setCheckState(536870940, 2.toShort())
            calloutBar!!.postInvalidate()
        }
    }

    /**
     * Shows or hides the callout toolbar (drawing tools).
     *
     * @param show true to show, false to hide
     */
    fun showCalloutToolsBar(show: Boolean) {
        // The callout bar is created once and inserted at index 0, above the other children, and
        // it replaces the main tool bar while shown.
        if (show) {
            if (calloutBar == null) {
                calloutBar = CalloutToolsbar(applicationContext, control!!)
                appFrame!!.addView(calloutBar as View?, 0)
            }
            calloutBar!!.setCheckState(536870939, 1.toShort())
            calloutBar!!.setCheckState(536870940, 2.toShort())
            calloutBar!!.visibility = View.VISIBLE
            toolsbar!!.setVisibility(View.GONE)
        } else {
            if (calloutBar != null) {
                calloutBar!!.visibility = View.GONE
            }
            toolsbar!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows or hides the search bar.
     *
     * @param show true to show, false to hide
     */
    fun showSearchBar(show: Boolean) {
        // The search bar is created once, inserted at the top of the frame and reused; hiding it
        // brings the main tool bar back.
        if (show) {
            if (searchBar == null) {
                searchBar = FindToolBar(this, control!!)
                appFrame!!.addView(searchBar as View?, 0)
            }
            searchBar!!.setVisibility(View.VISIBLE)
            toolsbar!!.setVisibility(View.GONE)
        } else {
            if (searchBar != null) {
                searchBar!!.setVisibility(View.GONE)
            }
            toolsbar!!.setVisibility(View.VISIBLE)
        }
    }

    override fun changeZoom() {
    }

    fun onCurrentPageChange() {
    }

    fun onPagesCountChange() {
    }

    /**
     * num is a 0-based page or slide index. Errors, for example before the view exists, are
     * swallowed, and other types ignore the call.
     */
    override fun thumbPageClick(num: Int) {
        try {
            when (FileType) {
                0 -> {
                    val wordView = control!!.getView() as Word
                    wordView.showPage(num, -155)
                }

                2 -> {
                    val pptView = control!!.getView() as Presentation
                    pptView.showSlide(num, false)
                }

                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shares the open file through a FileProvider uri, together with the share text, and lets the
     * user choose the target app.
     */
    fun fileShare() {
        if (fileReady) {
            val imageList = ArrayList<Uri?>()

            val file = File(filePath)
            // The authority must match the provider that the app declares as "<package>.provider",
            // or getUriForFile throws.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            imageList.add(uri)

            val share = Intent(Intent.ACTION_SEND_MULTIPLE)
            share.putExtra(Intent.EXTRA_STREAM, imageList)
            share.putExtra(
                Intent.EXTRA_TEXT,
                getResources().getString(R.string.share_text) + " \n https://link.example/app"
            )
            share.setType("application/*")
            startActivity(Intent.createChooser(share, "Share File"))
        } else {
            Toast.makeText(this, "Loading please wait", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A fun interface, so goBack can pass the finish callback as a lambda.
     */
    fun interface OnFinish {
        fun onFinish()
    }

    companion object {
        /**
         * The favourite row of the menu sheet, for ActionClickListener: closes the sheet and
         * turns the open file's favourite mark over, with both bookmark icons.
         */
        @JvmStatic
        fun toggleFavouriteFromSheet(activity: AppActivity, sheet: BottomSheetDialog, icon: ImageView?, view: View?) {
            sheet.dismiss()
            val item = AppState.currentFile ?: return
            if (item.isFavourite) {
                activity.viewModel.removeFromFavourites(activity, item)
                icon?.setImageResource(R.drawable.ic_bookmark)
                activity.binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark)
            } else {
                activity.viewModel.addToFavourites(activity, item)
                icon?.setImageResource(R.drawable.ic_bookmark_remove)
                activity.binding.favouriteBtn.setImageResource(R.drawable.ic_bookmark_remove)
            }
        }

        /**
         * Publishes the most recent thumbnail. fetchThumbnail calls it on the UI thread for each
         * page.
         */
        private fun addThumbnailToCache(bitmap: Bitmap?) {
            AppState.thumbnailCache.value = bitmap
        }
    }
}

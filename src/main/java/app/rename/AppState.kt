package app.rename

import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.listeners.FileFilterListener
import app.models.FolderGroup
import com.evtavo.mine.database.entity.EFilesList
import model.FeatureLimit

/**
 * The process-wide state the screens share: the scanned file lists, the viewer flags, the current
 * selection and the callbacks a screen leaves for a later one. Java reads and writes the fields
 * directly. Where callers name one value in several ways, the field carries one name and the other
 * names are Kotlin properties over it.
 */
object AppState {

    // --- File lists, filled by the scan (FileListCallback) and the list screens ---

    @JvmField
    var allFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var pdfFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var docFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var pptFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var xlsFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var txtFiles: ArrayList<EFilesList> = ArrayList()

    /** PDFs found in the app's own output folder; the scan adds them as savedFiles. */
    @JvmField
    var createdPdfFiles: ArrayList<EFilesList> = ArrayList()

    val savedFiles: ArrayList<EFilesList>
        get() = createdPdfFiles

    /** The favourites cache: FileListObserver fills it, FileList reads it as favFiles. */
    @JvmField
    var favoriteFiles: ArrayList<EFilesList> = ArrayList()

    val favouriteFiles: ArrayList<EFilesList>
        get() = favoriteFiles

    val favFiles: ArrayList<EFilesList>
        get() = favoriteFiles

    @JvmField
    var recentFiles: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var allFilesList: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var recentList: ArrayList<EFilesList> = ArrayList()

    @JvmField
    var allRecentList: ArrayList<EFilesList> = ArrayList()

    /** The file open in a viewer; PdfViewer publishes it as selectedFile and reads currentFile. */
    @JvmField
    var currentFile: EFilesList? = null

    var selectedFile: EFilesList?
        get() = currentFile
        set(value) {
            currentFile = value
        }

    // --- Folders ---

    @JvmField
    var folderGroups: ArrayList<FolderGroup> = ArrayList()

    /** The folder FolderFile opened; FileList shows it as folderGroup and drops it on destroy. */
    @JvmField
    var selectedFolder: FolderGroup? = null

    var folderGroup: FolderGroup?
        get() = selectedFolder
        set(value) {
            selectedFolder = value
        }

    /** The gallery's image folders (FolderItem records), filled by LoadGalleryImages. */
    @JvmField
    val folders: ArrayList<Any> = ArrayList()

    /** The same list: it is never replaced, only filled and cleared. */
    @JvmField
    val folderItems: ArrayList<Any> = folders

    // --- Remote config ---

    /** The "ad_config" entries: cleared before a fetch, filled by the config callback. */
    @JvmField
    var featureLimits: ArrayList<FeatureLimit> = ArrayList()

    val configEntries: ArrayList<FeatureLimit>
        get() = featureLimits

    // --- Selection: the gallery, the picked images (gallery details) and the PDF pages ---

    @JvmField
    var gallerySelectMode: Boolean = false

    @JvmField
    var gallerySelectedCount: Int = 0

    @JvmField
    var galleryDetailsSelectionMode: Boolean = false

    @JvmField
    var galleryDetailsSelectedCount: Int = 0

    @JvmField
    var pdfImageSelectionMode: Boolean = false

    @JvmField
    var pdfImageSelectedCount: Int = 0

    /** The PDF-to-image screen's names for its selection. */
    var isSelectionMode: Boolean
        get() = pdfImageSelectionMode
        set(value) {
            pdfImageSelectionMode = value
        }

    var selectedCount: Int
        get() = pdfImageSelectedCount
        set(value) {
            pdfImageSelectedCount = value
        }

    // --- Viewers ---

    /** Page bitmaps of the open document, shown by Thumbnails. */
    @JvmField
    val thumbnails: ArrayList<Bitmap> = ArrayList()

    /** The last page bitmap a viewer drew; Thumbnails observes it to grow its grid. */
    @JvmField
    val bitmapQueue: MutableLiveData<Bitmap> = MutableLiveData()

    val thumbnailCache: MutableLiveData<Bitmap>
        get() = bitmapQueue

    /** The page picked in Thumbnails, -1 for none; a viewer's back returns to Thumbnails while set. */
    @JvmField
    var selectedPage: Int = -1

    var thumbnailPosition: Int
        get() = selectedPage
        set(value) {
            selectedPage = value
        }

    var mode: Int
        get() = selectedPage
        set(value) {
            selectedPage = value
        }

    /** 1-based page to reopen a PDF at; 0 keeps the viewer's page. Opening a file resets it. */
    @JvmField
    var savedPage: Int = 0

    var currentPage: Int
        get() = savedPage
        set(value) {
            savedPage = value
        }

    @JvmField
    var isPortrait: Boolean = true

    /** PDF night mode, flipped by the viewer's menu and copied by loadDocument. */
    @JvmField
    var alternateView: Boolean = false

    var isNightMode: Boolean
        get() = alternateView
        set(value) {
            alternateView = value
        }

    /** PDF layout: true scrolls continuously, false swipes page by page. */
    @JvmField
    var isContinuousScroll: Boolean = true

    /** The orientation AppActivity's next rotate requests. */
    @JvmField
    var landscape: Boolean = true

    @JvmField
    var pageByPage: Boolean = false

    /** PDF-to-image mode: file lists open PdfToImageActivity instead of the viewer. */
    @JvmField
    var isPdfToImage: Boolean = false

    @JvmField
    var counter: Int = 0

    @JvmField
    var progressCount: Int = 0

    @JvmField
    var isZipFile: Boolean = false

    // --- Flags of the screens ---

    @JvmField
    var ratingShown: Boolean = false

    @JvmField
    var ratingPending: Boolean = false

    @JvmField
    var resumeFlag: Boolean = false

    @JvmField
    var adFlag: Boolean = false

    @JvmField
    var reloadRequested: Boolean = false

    @JvmField
    var searchRefreshRequested: Boolean = false

    @JvmField
    var pendingReload: Boolean = false

    @JvmField
    var showPermissionDialogFlag: Boolean = false

    @JvmField
    var loadAllPending: Boolean = false

    @JvmField
    var permissionRequested: Boolean = false

    @JvmField
    var shouldFinish: Boolean = false

    @JvmField
    var isInitialized: Boolean = false

    var openedFromOther: Boolean = false

    var shouldRefresh: Boolean = false

    var fromFileList: Boolean = false

    var isAdShown: Boolean = false

    /** Read by callers into unused locals. */
    @JvmField
    var active: Boolean = false

    @JvmField
    var appFlag: Boolean = false

    @JvmField
    var ready: Boolean = false

    @JvmField
    var stateFlag: Boolean = false

    @JvmField
    var enabled: Boolean = false

    // --- The screens on show ---

    @JvmField
    var activity: Activity? = null

    @JvmField
    var mainActivity: Activity? = null

    @JvmField
    var fileListActivity: Activity? = null

    @JvmField
    var folderFileScreen: Activity? = null

    @JvmField
    var activeFragment: Fragment? = null

    /** The list screen to tell about filter changes, thumbnail picks and file taps. */
    @JvmField
    var fileFilterListener: FileFilterListener? = null

    /** The main list (Home), told when the sort or view settings change. */
    @JvmField
    var mainFileFilterListener: FileFilterListener? = null

    /** The file list screen, told when a list it shows has changed. */
    @JvmField
    var listFileFilterListener: FileFilterListener? = null

    val listFilterListener: FileFilterListener?
        get() = listFileFilterListener

    /** The folder screen, told when a scan has regrouped the folders. */
    @JvmField
    var folderFilterListener: FileFilterListener? = null

    // --- Actions a screen leaves for a dialog or a later screen ---

    /** What the "Clear" button of a clear-recent dialog runs. */
    @JvmField
    var pendingAction: Function0<*>? = null

    /** The clear-recent action of FileList, Setting and SettingsFragment, while each lives. */
    @JvmField
    var onItemAction: Function0<*>? = null

    @JvmField
    var settingsCallback: Function0<*>? = null

    @JvmField
    var listener: Function0<*>? = null

    @JvmField
    var mainCallback: Function0<*>? = null

    @JvmField
    var extraCallback: Function0<*>? = null

    /** Run after a purchase succeeds; Subscription sets it to press its own cancel. */
    @JvmField
    var callback: Function0<*>? = null

    /** The file open queued by the daily file limit, run when Subscription closes. */
    @JvmField
    var subFilesCounterCallback: Function0<*>? = null

    var subscriptionCallback: Function0<*>?
        get() = subFilesCounterCallback
        set(value) {
            subFilesCounterCallback = value
        }

    /** The conversion queued by the image-to-PDF limit, run when Subscription closes. */
    @JvmField
    var itpCallback: Function0<*>? = null
}

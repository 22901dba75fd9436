@file:JvmName("AppUtilsExtensions")

package app.rename

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.FragmentActivity
import app.files2.FileListCallback
import app.files3.MenuSource
import app.files3.OnDoneCallback
import app.language.LanguageItem
import com.evtavo.mine.database.entity.EFilesList

/**
 * The helpers of AppUtilsKt.kt under the class name their callers use: Java calls them as statics
 * and Kotlin as AppUtilsKt.x. The file's own facade class is AppUtilsKtKt, which no caller names.
 * applyLocale, getPref and isStoragePermissionGranted are the same helpers under other names.
 */
object AppUtilsKt {

    @JvmField
    val notificationPermissions: Array<String> = app.rename.notificationPermissions

    @JvmStatic
    fun getPreference(context: Context, key: String): Any = app.rename.getPreference(context, key)

    @JvmStatic
    fun getPref(context: Context, key: String): Any = app.rename.getPreference(context, key)

    @JvmStatic
    fun savePreference(context: Context, type: String, key: String, value: Any) =
        app.rename.savePreference(context, type, key, value)

    @JvmStatic
    fun applySavedLanguage(context: Context) = app.rename.applySavedLanguage(context)

    @JvmStatic
    fun applyLocale(context: Context) = app.rename.applySavedLanguage(context)

    @JvmStatic
    fun getLanguages(): ArrayList<LanguageItem>? = app.rename.getLanguages()

    @JvmStatic
    fun getLanguageName(value: String): String = app.rename.getLanguageName(value)

    @JvmStatic
    fun isRtlLayout(): Boolean = app.rename.isRtlLayout()

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.rename.isNetworkAvailable(context)

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = app.rename.hasStoragePermission(context)

    @JvmStatic
    fun isStoragePermissionGranted(context: Context): Boolean = app.rename.hasStoragePermission(context)

    @JvmStatic
    fun fetchRemoteConfig(context: Context, callback: (Boolean) -> Any?) =
        app.rename.fetchRemoteConfig(context, callback)

    @JvmStatic
    fun formatFileSize(size: Long): String = app.rename.formatFileSize(size)

    @JvmStatic
    fun getLayoutAnimation(context: Context): LayoutAnimationController = app.rename.getLayoutAnimation(context)

    @JvmStatic
    fun showToast(context: Context, msg: String) = app.rename.showToast(context, msg)

    @JvmStatic
    fun showKeyboard(activity: androidx.appcompat.app.AppCompatActivity) = app.rename.showKeyboard(activity)

    @JvmStatic
    fun shareApp(activity: FragmentActivity) = app.rename.shareApp(activity)

    @JvmStatic
    fun shareFile(context: Context, path: String) = app.rename.shareFile(context, path)

    /** Share a file from its menu: the same as shareFile. */
    @JvmStatic
    fun handleFilePath(context: Context, path: String) = app.rename.shareFile(context, path)

    /**
     * Rename a file from its menu. Once renamed, Home scans again, which hands the new names on to
     * the open file list.
     */
    @JvmStatic
    fun handleFileAction(context: Context, file: EFilesList, source: MenuSource) =
        app.rename.showRenameDialog(context, file) { AppState.mainFileFilterListener?.onMainFileFilters() }

    @JvmStatic
    fun deleteFile(context: Context, path: String, callback: OnDoneCallback) =
        app.rename.deleteFile(context, path, callback)

    @JvmStatic
    fun requestPermission(
        fragment: FragmentActivity,
        permissions: Array<String>,
        activity: FragmentActivity,
        callback: FileListCallback,
    ) = app.rename.requestPermissions(fragment, permissions, activity, callback)

    /**
     * The rating prompt follows the same once-a-day rule as the splash scenario: the callback gets
     * true when today differs from the stored "splash_scenario_date", with today's date to store.
     */
    @JvmStatic
    fun checkRatingScenario(activity: Activity, callback: (Boolean, String) -> Any?) =
        app.rename.checkScenarioDate(activity) { show: Boolean, date: String -> callback(show, date) }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("getPreferenceOf")
fun Context.getPreference(key: String): Any = getPreference(this, key)

@JvmName("hasStoragePermissionOf")
fun Context.hasStoragePermission(): Boolean = hasStoragePermission(this)

@JvmName("isNetworkAvailableOf")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

@JvmName("getLayoutAnimationOf")
fun Context.getLayoutAnimation(): LayoutAnimationController = getLayoutAnimation(this)

/** The once-a-day check for callers that only need the answer. */
fun checkScenarioDate(context: Context, callback: (Boolean) -> Unit) =
    checkScenarioDate(context) { show: Boolean, _: String -> callback(show) }

@JvmName("showKeyboardOf")
fun androidx.appcompat.app.AppCompatActivity.showKeyboard() = showKeyboard(this)

/*
 * Provides top-level helpers for permission requests, connectivity checks, a remote config fetch,
 * an in-app review request, language selection, preference storage, and sharing, renaming and
 * deleting files. getPreference and savePreference both use the private "Storage" preferences file
 * with the same keys, and applySavedLanguage and checkScenarioDate read their values through
 * getPreference. The module-level languages list is filled by getLanguages, and getLanguageName
 * searches whatever that call has left in it. Several helpers report their result through a
 * callback instead of a return value, so the result can come after the function has returned.
 */
package app.rename

import a1.c0_2

import a7.p_2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import app.callbacks.CompletionHandler
import app.ads.CallbackLambda as ConfigResultHandler
import app.files2.FileListCallback
import app.files3.DialogActionClickListener
import app.files3.OnDoneCallback
import app.handlers.RemoteConfigCallback
import app.handlers.ScanCompletedListener
import app.language.LanguageItem
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.review.ReviewCallback
import functions.Consumer
import permissions.PermissionBuilder
import permissions.PermissionStep
import permissions.BackgroundLocationStep
import permissions.BackgroundBodySensorsStep
import permissions.InstallPackagesStep
import permissions.AllFilesAccessStep
import permissions.PermissionStepByKind
import permissions.SpecialPermissions

import com.google.android.gms.internal.play_billing.c1_2
import com.evtavo.office.R

import androidx.appcompat.app.AppCompatActivity as m_2

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

/**
 * Stays null until getLanguages runs, so getLanguageName returns "" for every code before that
 * first call.
 */
private var languages: ArrayList<LanguageItem>? = null

/**
 * Holds only the notification permission, in the array form that requestPermissions takes as its
 * permissions argument.
 */
val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

/**
 * Splits the requested names into normal and special sets, moves some special ones to the normal
 * set depending on the device and target SDK, fills a PermissionBuilder, may lock the screen
 * orientation, then starts a chain of request steps. The outcome reaches callback through the
 * CompletionHandler stored in builder.p. Here activity becomes builder.a and supplies the target
 * SDK, and fragment backs both dialog handlers and the completion handler.
 */
fun requestPermissions(
    fragment: FragmentActivity,
    permissions: Array<String>,
    activity: FragmentActivity,
    callback: FileListCallback,
) {
    val permissionsCopy = permissions.copyOf()
    val permissionsList = listOf(*permissionsCopy)

    // LinkedHashSet keeps the caller's order and drops names that are passed more than once.
    val normalPermissions: MutableSet<String> = LinkedHashSet()
    val specialPermissions: MutableSet<String> = LinkedHashSet()

    val sdkInt = android.os.Build.VERSION.SDK_INT
    val targetSdkVersion = activity.applicationInfo.targetSdkVersion

    // Names contained in SpecialPermissions.a go to the special set; everything else is a normal
    // permission.
    permissionsList.forEach {
        if (SpecialPermissions.a.contains(it)) {
            specialPermissions.add(it)
        } else {
            normalPermissions.add(it)
        }
    }

    // Because && binds tighter than ||, any API 29 device qualifies, and an API 30 device
    // qualifies only when the app targets below 30. For example, with sdkInt 30 and target 29,
    // background location is moved into the normal set.
    if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
        if (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }
    // Notifications move to the normal set only when both the device and the target SDK are at API
    // 33 or higher; otherwise they stay special.
    if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Set up the permission request state
    val builder = PermissionBuilder()
    // c, d and e start at -1. On devices other than API 26, e is then overwritten with the
    // orientation the activity requested before the lock.
    builder.c = -1
    builder.d = -1
    builder.e = -1
    builder.j = LinkedHashSet<String>()
    builder.k = LinkedHashSet<String>()
    builder.l = LinkedHashSet<String>()
    builder.m = LinkedHashSet<String>()
    builder.n = LinkedHashSet<String>()
    builder.o = LinkedHashSet<String>()
    builder.a = activity
    builder.b = null
    builder.g = normalPermissions
    builder.h = specialPermissions
    builder.q = PermissionDialogHandler(fragment)
    builder.r = PermissionDialogHandler(fragment)
    builder.p = CompletionHandler(7, callback, activity, fragment)

    // Lock the screen orientation while the request runs
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        builder.e = builder.a().requestedOrientation
        val orientation = builder.a().resources.configuration.orientation
        // Portrait and landscape map to SENSOR_PORTRAIT and SENSOR_LANDSCAPE. Any other value
        // leaves the requested orientation unchanged.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        } else {
            builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    // Chain the request steps and start the first one
    val chain = w2.e_2(23)
    chain.c(PermissionStepByKind(builder, 0))
    chain.c(BackgroundLocationStep(builder))
    chain.c(PermissionStepByKind(builder, 2))
    chain.c(PermissionStepByKind(builder, 3))
    chain.c(AllFilesAccessStep(builder))
    chain.c(InstallPackagesStep(builder))
    chain.c(PermissionStepByKind(builder, 1))
    chain.c(BackgroundBodySensorsStep(builder))
    val firstStep = chain.b as PermissionStep?
    firstStep?.b()
}

/**
 * Returns true only when there is an active network whose capabilities report Wi-Fi, cellular,
 * Ethernet or Bluetooth transport. No active network, null capabilities or any other transport
 * gives false.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    return when {
        capabilities != null -> when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
        else -> false
    }
}

/**
 * AppState.configEntries is cleared first, so old entries are gone before the new fetch reports
 * back.
 */
fun fetchRemoteConfig(context: Context, callback: (Boolean) -> Any?) {
    AppState.configEntries.clear()
    n8.g_2.e(context)
    val app = n8.g_2.b()
    app.a()
    val config = (app.d.a(t9.i_2::class.java) as t9.i_2).c()
    // Reading this field initializes the fetch handler class
    u9.e_2.j
    // The settings object is applied before config.a() starts the fetch, so the fetch runs with
    // these values.
    val settings = c0_2()
    settings.a = 60L
    settings.b = 1L
    // Apply the settings, then fetch the config
    c1_2.j(t9.a_2(0, config, settings), config.b)
    val fetchTask: p_2 = config.a()
    val executor = a7.k_2.a
    // Two listeners are attached to the same fetch task on the same executor. callback is handed
    // to both, once wrapped together with config and once directly.
    fetchTask.c(executor, RemoteConfigCallback(2, ConfigResultHandler(9, config, callback)))
    fetchTask.b(executor, RemoteConfigCallback(3, callback))
}

/**
 * Depends only on the default locale. For example, after applySavedLanguage sets "ar" or "ur",
 * this returns true.
 */
fun isRtlLayout(): Boolean {
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}

/**
 * Uses the application context when there is one. Whichever branch runs, the resulting task gets
 * CompletionHandler(8, ...) with the review manager, activity and callback, so callback is reached
 * from that handler.
 */
fun requestInAppReview(
    activity: Activity,
    callback: ReviewCallback,
) {
    val application = activity.applicationContext ?: activity
    val reviewManager = w2.k_2(i8.f_2(application))
    val reviewService = reviewManager.b as i8.f_2
    val logger = i8.f_2.c
    logger.a("requestInAppReview (%s)", reviewService.b)
    val request: p_2
    // Without a connection object, an error is logged and request is built directly from
    // i6.j_2(-1, 2) instead of going through the service.
    if (reviewService.a == null) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e(
                "PlayCore",
                p3.a_2.b(logger.a, "Play Store app is either not installed or not the official version", arrayOf<Any>())
            )
        }
        request = c1_2.p(i6.j_2(-1, 2))
    } else {
        // Send the review request through the bound service
        val completionSource = a7.j_2()
        val connection = reviewService.a
        val requestTask = j8.g_2(reviewService, completionSource, completionSource, 2)
        // Both synchronized blocks lock connection.f, the same monitor that guards the list in
        // connection.e where the completion source is registered.
        synchronized(connection.f) {
            connection.e.add(completionSource)
            completionSource.a.k(w2.e_2(18, connection, completionSource))
        }
        synchronized(connection.f) {
            // The counter is incremented on every request. Any value above zero means an earlier
            // request already got here, which is only logged at debug level.
            if (connection.k.getAndIncrement() > 0) {
                val connectionLogger = connection.b
                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                    Log.d("PlayCore", p3.a_2.b(connectionLogger.a, "Already connected to the service.", arrayOf<Any>()))
                }
            }
        }
        // The request runnable is posted to the handler returned by connection.a(), so it runs on
        // that handler's thread after the registration above.
        connection.a().post(j8.g_2(connection, completionSource, requestTask, 0))
        request = completionSource.a
    }
    request.k(CompletionHandler(8, reviewManager, activity, callback))
}

/**
 * Rebuilds the list when it is null or empty, so a caller that clears the returned list causes a
 * refill on the next call. The same ArrayList instance is returned, so callers' changes are
 * visible to getLanguageName. Seventeen entries are added, and the first one, English with code
 * "en", matches the fallback in applySavedLanguage.
 */
fun getLanguages(): ArrayList<LanguageItem>? {
    if (languages == null || languages?.isEmpty() == true) {
        languages = ArrayList()
        languages?.add(LanguageItem("English", "(System Default)", "en"))
        languages?.add(LanguageItem("Chinese", "(中文)", "zh"))
        languages?.add(LanguageItem("Arabic", "(عربى)", "ar"))
        languages?.add(LanguageItem("Turkish", "(Türk)", "tr"))
        languages?.add(LanguageItem("French", "(Française)", "fr"))
        languages?.add(LanguageItem("Spanish", "(española)", "es"))
        languages?.add(LanguageItem("Indonesia", "(Bahasa Indonesia)", "in"))
        languages?.add(LanguageItem("Dutch", "(Nederlands)", "nl"))
        languages?.add(LanguageItem("Filipino", "(Pilipino)", "fil"))
        languages?.add(LanguageItem("Italian", "(italiano)", "it"))
        languages?.add(LanguageItem("Malay", "(Melayu)", "ms"))
        languages?.add(LanguageItem("Russian", "(русский)", "ru"))
        languages?.add(LanguageItem("Hindi", "(हिंदी)", "hi"))
        languages?.add(LanguageItem("Thai", "(ไทย)", "th"))
        languages?.add(LanguageItem("Japanese", "(日本人)", "ja"))
        languages?.add(LanguageItem("Portuguese", "(português)", "pt"))
        languages?.add(LanguageItem("Urdu", "\u0627\u064f\u0631\u062f\u064f\u0648", "ur"))
    }
    return languages
}

/**
 * Each known key is read with a fixed type and default. For example, a missing "ratingCount" gives
 * Int 0 and a missing "theme" gives "red". An unknown key returns "", so callers must cast the
 * result according to the key.
 */
fun getPreference(context: Context, key: String): Any {
    val pref: SharedPreferences = context.getSharedPreferences("Storage", Context.MODE_PRIVATE)
    when (key) {
        "isFirstTime" -> return pref.getBoolean(key, true)
        "theme" -> return pref.getString(key, "red").toString()
        "last_time" -> return pref.getString(key, "01/06/2022 11:00 PM").toString()
        "appMode" -> return pref.getString(key, "system").toString()
        "rating" -> return pref.getString(key, "not").toString()
        "sortBy" -> return pref.getString(key, "date").toString()
        "orderBy" -> return pref.getBoolean(key, true)
        "viewAs" -> return pref.getString(key, "list").toString()
        "currentLanguage" -> return pref.getString(key, "en").toString()
        "isReadPrivacy" -> return pref.getBoolean(key, false)
        "first_time" -> return pref.getString(key, "yes").toString()
        "first_time_LP" -> return pref.getString(key, "yes").toString()
        "first_time_PS" -> return pref.getString(key, "yes").toString()
        "screenOn" -> return pref.getString(key, "on").toString()
        "volumeScroll" -> return pref.getString(key, "off").toString()
        "marquee" -> return pref.getString(key, "off").toString()
        "imageToPdf" -> return pref.getInt(key, 1)
        "pdfToImage" -> return pref.getInt(key, 1)
        "rating13" -> return pref.getString(key, "not").toString()
        "subscriptionDate" -> return pref.getString(key, "").toString()
        "fileSubscriptionDate" -> return pref.getString(key, "").toString()
        "splash_scenario_date" -> return pref.getString(key, "").toString()
        "saveSplashDate" -> return pref.getString(key, "").toString()
        "saveDate" -> return pref.getString(key, "").toString()
        "consentForm" -> return pref.getBoolean(key, true)
        "splash_rate_first_time" -> return pref.getString(key, "yes").toString()
        "ratingCount" -> return pref.getInt(key, 0)
        "sub_files_counter" -> return pref.getInt(key, 0)
        "sub_after_splash" -> return pref.getString(key, "no").toString()
        "sub_after_itp" -> return pref.getString(key, "yes").toString()
        "open_with_scenario_date" -> return pref.getString(key, "").toString()
        "isShowOnBoarding" -> return pref.getBoolean(key, false)
        else -> return ""
    }
}

/**
 * Searches the list in order and returns the name of the first item whose code matches. It returns
 * "" when nothing matches or when the list has not been loaded yet.
 */
fun getLanguageName(value: String): String {
    if (languages != null) {
        languages?.forEach {
            if (it.code == value) {
                return it.name
            }
        }
    }
    return ""
}

/**
 * An empty stored value falls back to "en". Locale.setDefault changes the default for the whole
 * process, while the configuration update reaches only this context's resources.
 */
fun applySavedLanguage(context: Context) {
    val language =
        if (getPreference(context, "currentLanguage").toString().isNotEmpty()) {
            getPreference(context, "currentLanguage").toString()
        } else {
            "en"
        }
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

/**
 * Today's date, formatted as dd/MM/yyyy, is compared with the stored splash_scenario_date. The
 * callback gets false on the same day and true otherwise, including when nothing is stored
 * (default ""). The date string passed back uses the same format, so saving it under that key
 * makes later calls on the same day return false.
 */
fun checkScenarioDate(context: Context, callback: (Boolean, String) -> Unit) {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val date = Date()
    val dateString = formatter.format(date)
    if (dateString == getPreference(context, "splash_scenario_date")) {
        callback(false, dateString)
    } else {
        callback(true, dateString)
    }
}

/**
 * Sends plain text built from string resources through a chooser. FLAG_ACTIVITY_NEW_TASK is added
 * to the inner intent.
 */
fun shareApp(fragment: FragmentActivity) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    val shareBody =
        fragment.resources.getString(R.string.share_app_text) + " \n https://share.example/app" // this link for share app
    val shareSubject = fragment.resources.getString(R.string.use_this_doc)

    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    fragment.startActivity(Intent.createChooser(sharingIntent, "Share Result"))
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Uses powers of 1000, not 1024. For example, 1,536,000 gives log10 6.19 / 3 = 2.06, truncated to
 * 2, so 1536000 / 10^6 = 1.536, printed as "1.5 MB" by the one-decimal pattern. For 999 the group
 * is 0, giving "999 B". Zero or negative sizes return "0" with no unit. Locale.US keeps "." as the
 * decimal separator.
 */
fun formatFileSize(size: Long): String {
    if (size <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val size = size.toDouble()
    val digitGroups = (log10(size) / log10(1000.0)).toInt()
    val numberFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    val df = numberFormat
    df.applyPattern("#,##0.#")
    val formattedSize = df.format(size / 1000.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    return formattedSize
}

/**
 * On API 30 and above only all-files access counts; below that, a grant of WRITE_EXTERNAL_STORAGE
 * is required.
 */
fun hasStoragePermission(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return Environment.isExternalStorageManager()
    } else {
        val readCheck =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readCheck == PackageManager.PERMISSION_GRANTED
    }
}

fun getLayoutAnimation(context: Context): LayoutAnimationController {
    val resId: Int = R.anim.layout_animation_fall_down
    val animation = AnimationUtils.loadLayoutAnimation(context, resId)
    return animation
}

fun showRenameDialog(context: Context, item: FileItem, consumer: (String) -> Unit) {
    val path = item.path
    // Holds the path up to and including the last "/", and is only logged here.
    val nFolderPath = path.substring(0, path.lastIndexOf("/") + 1)
    Log.d("_fyp", nFolderPath)
    val dialog = Dialog(context, R.style.DialogStyle)
    // Feature id 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
    dialog.requestWindowFeature(1)
    dialog.setContentView(R.layout.rename_file)
    val window: Window? = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
    // Views are looked up after show(). The field is cleared and the old name appended, which puts
    // the cursor at the end of the name.
    val editText = dialog.findViewById<View>(R.id.name) as EditText
    editText.text.clear()
    editText.append(item.name)
    val renameBtn = dialog.findViewById<View>(R.id.rename) as TextView
    val cancelBtn = dialog.findViewById<View>(R.id.cancel) as TextView
    cancelBtn.setOnClickListener {
        dialog.dismiss()
    }
    // The rename work is left to DialogActionClickListener, which gets consumer wrapped in a
    // Consumer that casts its argument to String.
    renameBtn.setOnClickListener(DialogActionClickListener(editText, item, context, dialog, Consumer { consumer(it as String) })
    )

}

fun showKeyboard(activity: m_2) {
    //Here is the code for show keyboard
    val imm = activity.getSystemService(m_2.INPUT_METHOD_SERVICE) as InputMethodManager
    // If no view has focus, a new View that is not attached to any window is passed instead.
    imm.showSoftInput(activity.currentFocus ?: View(activity), 0)
}

/**
 * Reports "error" through callback when the file is missing, when delete() returns false or when
 * anything throws. On success, a toast is shown and a media scan starts, and the callback is
 * handed to ScanCompletedListener instead of being called here.
 */
fun deleteFile(context: Context, path: String, callback: OnDoneCallback) {
    try {
        val fdelete = File(path)
        if (fdelete.exists()) {
            if (!fdelete.delete()) {
                Toast.makeText(context, context.resources.getString(R.string.error_while_delete),
                    Toast.LENGTH_SHORT).show()
                callback("error")
                return
            }
            Toast.makeText(context, context.resources.getString(R.string.success_deleted),
                Toast.LENGTH_SHORT).show()
            MediaScannerConnection.scanFile(context, arrayOf(path), null,
                ScanCompletedListener(1, callback))
        } else {callback("error")}
    }catch (e: Throwable ) {
        Toast.makeText(context, context.resources.getString(R.string.error_while_delete),
            Toast.LENGTH_SHORT).show()
        callback("error")
    }

}

/**
 * The type string chooses the putter: "string" stores value.toString(), while "int" and "bool"
 * cast value. A mismatched value throws ClassCastException, which is swallowed, so nothing is
 * saved, and an unknown type also saves nothing. The type should match what getPreference reads
 * for that key, for example "int" for "ratingCount", or its getInt call will throw.
 */
fun savePreference(context: Context, type: String, key: String, value: Any) {
    try {
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences("Storage", Context.MODE_PRIVATE).edit()
        when (type) {
            "string" -> editor.putString(key, value.toString()).apply()
            "int" -> editor.putInt(key, value as Int).apply()
            "bool" -> editor.putBoolean(key, value as Boolean).apply()
            else -> {}
        }
        editor.apply()
    } catch (e: Exception) { }
}

fun shareFile(context: Context, path: String){
    try {

        val file = File(path)
        val fileIntent = Intent()
        // The authority is the package name plus ".provider". getUriForFile throws when the path
        // is not covered by that provider, and the catch below then shows the error toast with the
        // exception message.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file);
        fileIntent.action = Intent.ACTION_SEND
        fileIntent.putExtra(Intent.EXTRA_STREAM, uri);
        fileIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.resources.getString(R.string.share_text) + "\n https://share.example/app"
        )
        fileIntent.type = "application/*"
        // The read grant lets the app the user picks open the content URI.
        fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(fileIntent, file.name))
    } catch (e: Throwable) {
        Toast.makeText(context,  context.resources.getString(R.string.error_file_share) + e.message,
            Toast.LENGTH_SHORT
        ).show()
    }
}

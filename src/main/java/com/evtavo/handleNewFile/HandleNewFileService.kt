/*
 * Runs as a foreground service that watches the whole external storage tree for file events and
 * posts a notification that opens a file in a viewer. onStartCommand shows the persistent
 * foreground notification, replaces any previous RecursiveFileObserver with a new one rooted at
 * the storage directory, and gives it a ServiceHolder wrapping this service. It then hands off to
 * WatchStarterChecked on an IO coroutine. showFileNotification picks a viewer activity by file
 * extension, posts a grouped, auto-cancelling notification, and then calls WatchStarter again.
 * onDestroy stops and clears the observer, so fileObserver is the one piece of state shared across
 * these calls.
 */
package com.evtavo.handleNewFile

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.filewatch.RecursiveFileObserver
import app.filewatch.ServiceHolder
import app.filewatch.WatchStarter
import app.filewatch.WatchStarterChecked
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.office.R
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.Random

class HandleNewFileService : Service() {

    // Group key for the new-file notifications
    val workAction = "com.evtavo.mine.WORK_OFFICE"

    /**
     * Used for the content intent below API 31 (S).
     */
    val legacyPendingFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Used on API 31 and above, where every PendingIntent must declare its mutability, so
     * FLAG_IMMUTABLE is required there.
     */
    val pendingFlag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    /**
     * Owned by this service. It is replaced on each onStartCommand, stopped and nulled in
     * onDestroy, and null before the first start.
     */
    @JvmField var fileObserver: RecursiveFileObserver? = null

    @SuppressLint("NotificationTrampolineCallback")
    fun showForegroundNotification() {

        try {
            val builder = NotificationCompat.Builder(this, "pdf_maker2").apply {
                setSmallIcon(R.drawable.round_app_icon)
                setPriority(NotificationCompat.PRIORITY_LOW)
                setContentTitle(getString(R.string.app_name))
                setContentText("Notification service is running..")
            }

            val notification = builder.build()
            // Any exception from building the notification or calling startForeground is caught
            // and ignored, so onStartCommand still goes on to set up the observer.
            startForeground(123, notification)
        } catch (e: java.lang.Exception) {
        }

    }

    @SuppressLint("NotificationTrampolineCallback")
    fun showFileNotification(title: String, content: String, file: File) {
        var uri: Uri
        // The authority must be packageName + ".provider". If the file lies outside the provider's
        // configured paths, getUriForFile throws, and a plain file Uri is tried instead. If that
        // also fails, no notification is posted.
        try {
            uri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                file
            )
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                uri = Uri.fromFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        val shortcutIntent: Intent
        // Matches the ".pdf" extension of the lowercased file name.
        if (file.name.lowercase(Locale.getDefault()).endsWith(".pdf")) {
            shortcutIntent = Intent(this, PdfViewer::class.java)
            shortcutIntent.putExtra("path", file.path)
            shortcutIntent.putExtra("from", "shortcut")
        } else {
            shortcutIntent = Intent(this, AppActivity::class.java)
            shortcutIntent.putExtra("filePath", file.path)
            shortcutIntent.putExtra("title", file.name)
            shortcutIntent.putExtra("from", "shortcut")
        }

        // Building a stack with the parent chain means Back from the opened viewer goes to any
        // parent activity declared in the manifest instead of leaving the app.
        val intent = TaskStackBuilder.create(this)
        intent.addNextIntentWithParentStack(shortcutIntent)

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is random in 1000..9998, because nextInt(8999) gives 0..8998.
            // Distinct codes keep FLAG_UPDATE_CURRENT from overwriting the extras of another
            // notification's pending intent; two equal codes would share one intent.
            intent.getPendingIntent(Random().nextInt(8999) + 1000, pendingFlag)!!
        } else {
            intent.getPendingIntent(Random().nextInt(8999) + 1000, legacyPendingFlag)!!
        }


        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is drawn from the same 1000..9998 range, so each new file normally
        // gets its own entry. An id collision replaces the earlier notification.
        val num = Random().nextInt(8999) + 1000
        val builder = NotificationCompat.Builder(this, "pdf_maker").apply {
            setSmallIcon(R.drawable.round_app_icon)
            setContentIntent(pendingIntent)
            setContentTitle(title)
            setContentText(content)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            setGroup(workAction)

        }
        mNotificationManager.notify(num, builder.build())

        CoroutineScope(Dispatchers.IO).launch {
            // The block starts the observer again; that does nothing while it is watching.
            WatchStarter(this@HandleNewFileService, null).invoke(this, null)
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("xxx", "onCreate: ")
    }

    override fun onBind(intent: Intent): IBinder? {

        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("xxx", "onDestroy: ")
        fileObserver?.stopWatching()
        fileObserver = null

    }

    /**
     * This can run many times for one service instance, and each call rebuilds the observer from
     * scratch.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("HandleNewFileService", "onStartCommand: service started")

        try {
            showForegroundNotification()
            val rootPath =
                Environment.getExternalStorageDirectory().toString()
            val path = rootPath
            var mask = FileObserver.ALL_EVENTS

            val absolutePath = File(path).getAbsolutePath()
            val serviceHolder = ServiceHolder(this@HandleNewFileService)

            // The old observer is stopped before it is replaced, so two observers never deliver
            // events for the same tree.
            fileObserver?.stopWatching()
            fileObserver = RecursiveFileObserver(absolutePath, FileObserver.ALL_EVENTS).apply {
                setRootPath(absolutePath)
                setEventMask(mask)
                setServiceHolder(serviceHolder)
            }
            CoroutineScope(Dispatchers.IO).launch {
                WatchStarterChecked(this@HandleNewFileService, null).invoke(this, null)
            }
        } catch (e: java.lang.Exception) {
        }

        // Any exception in setup above is swallowed, and the service still asks to be restarted.
        // START_STICKY makes the system recreate it after a kill, with a null intent, which is
        // harmless because the intent is never read.
        return START_STICKY
    }

}

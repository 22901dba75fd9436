/*
 * Starts a FileWatcher on the external storage root from a WorkManager job, at most once per
 * process, and builds notifications that open a given document. doWork keeps the watcher in the
 * companion, so the watcher outlives this Worker instance, and it returns success at once while
 * the watcher keeps running. notificationHelper makes sure the channel exists and picks a viewer
 * from the file's ending. It wraps that viewer in a PendingIntent and posts the notification only
 * when POST_NOTIFICATIONS is granted.
 */
package com.evtavo.mine.backgroundServices

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import watcher.FileWatcher
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.office.R
import com.evtavo.office.officereader.AppActivity
import java.io.File
import java.util.Locale

/**
 * Worker that starts a FileWatcher on the external storage root, which posts a notification for
 * each document it sees, and always reports success.
 */
class FileObserverWorker (appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        /**
         * Held in the companion, so every run of this worker in the same process shares one
         * watcher; doWork reads and sets it only under the class lock.
         */
        private var watcher: FileWatcher? = null
    }
    override fun doWork(): Result {
        val observablePath = Environment.getExternalStorageDirectory().path
        Log.d("observablePath", "doWork: $observablePath")
        // The class-object lock makes the null check and the assignment one step, so two workers
        // running at once in the same process cannot each start a watcher.
        synchronized(FileObserverWorker::class.java) {
            if (watcher == null) {
                watcher = FileWatcher(applicationContext, observablePath).apply {
                    startWatching()
                }
            }
        }
        // Success is reported as soon as the watcher exists; watching goes on in the process after
        // the job has finished.
        return Result.success()
    }

    fun notificationHelper(context: Context, file: File) {
        // Channels exist only from API 26; creating the "reminder" channel again on later calls
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("reminder", "reminder", importance)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        Log.d("notificationHelper", "createNotification: ${file.path}")
        var intent: Intent
        // Only the lowercased path's ending is checked, so "Report.PDF" goes to PdfViewer with
        // path and source extras, and any other file goes to AppActivity with filePath and title.
        if (file.path.lowercase(Locale.getDefault()).endsWith("pdf")) {
            intent = Intent(context, PdfViewer::class.java)
            intent.putExtra("path", file.path)
            intent.putExtra("from", "fileList")
        } else {
            intent = Intent(context, AppActivity::class.java)
            intent.putExtra("filePath", file.path)
            intent.putExtra("title", file.name)
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification for the same activity
        // overwrites the extras of the earlier PendingIntent; FLAG_IMMUTABLE supplies the
        // mutability flag that API 31 and later require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_background)
        val notBuilder = NotificationCompat.Builder(context, "reminder")
        notBuilder.setSmallIcon(R.drawable.app_icon)
        notBuilder.setContentTitle(context.getString(R.string.app_name))
        notBuilder.setContentText(file.name)
        notBuilder.setAutoCancel(true)
        notBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notBuilder.setContentIntent(pendingIntent)
        notBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
        val definiteNotification = notBuilder.build()

        // Check permission before showing notification
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The fixed id 111 makes each new notification replace the previous one; without the
            // permission nothing is posted and no error is raised.
            NotificationManagerCompat.from(context).notify(111, definiteNotification)
        }
    }
}

/*
 * Posts a notification for each document that appears in one folder, whether created there or
 * moved in. FileObserver calls onEvent with the name relative to the watched path; onEvent
 * rebuilds the file, keeps only regular files with a document extension, picks the viewer that
 * opens it, wraps that in a PendingIntent and posts it on the "reminder" channel. Events arrive
 * only after startWatching() is called on the instance.
 */
package watcher

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.FileObserver
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.evtavo.mine.activity.PdfViewer
import com.evtavo.office.R
import com.evtavo.office.officereader.AppActivity
import java.io.File
import java.util.Locale

/**
 * Watches one folder for documents created in it or moved into it and posts a "reminder"
 * notification that opens each in its viewer, as FileObserverWorker's own notice does.
 */
@Suppress("DEPRECATION")
class FileWatcher(private val context: Context, private val path: String) :
    FileObserver(path, CREATE or MOVED_TO) {

    override fun onEvent(event: Int, name: String?) {
        // FileObserver can report an event with no name; such an event is ignored.
        if (name == null) return
        val file = File(path, name)
        // Lowercasing lets "Report.PDF" match "pdf" in the set below.
        val extension = file.extension.lowercase(Locale.getDefault())
        // The isFile check drops a created directory, and a file that is gone again before the
        // event is handled.
        if (!file.isFile || extension !in DOCUMENT_EXTENSIONS) return
        // A PDF opens in PdfViewer under the "path" key; every other listed type opens in
        // AppActivity under "filePath", with its name as the title.
        val intent = if (extension == "pdf") {
            Intent(context, PdfViewer::class.java)
                .putExtra("path", file.path)
                .putExtra("from", "fileList")
        } else {
            Intent(context, AppActivity::class.java)
                .putExtra("filePath", file.path)
                .putExtra("title", file.name)
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The path's hash is the request code, so each file gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
        val pendingIntent = PendingIntent.getActivity(
            context, file.path.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "reminder")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(file.name)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Without the notification permission the event is only dropped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The same hash is the notification id, so a second event for the same path replaces
            // the earlier notice instead of adding one.
            NotificationManagerCompat.from(context).notify(file.path.hashCode(), notification)
        }
    }

    companion object {
        /**
         * Only these seven extensions count: a new "notes.txt" posts nothing.
         */
        private val DOCUMENT_EXTENSIONS = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx")
    }
}

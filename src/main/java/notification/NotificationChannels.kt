package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The two channels HandleNewFileService posts on: "pdf_maker2" for its quiet running notice and
 * "pdf_maker" for the new-document alerts.
 */
object NotificationChannels {

    const val SERVICE_CHANNEL_ID = "pdf_maker2"
    const val NEW_FILE_CHANNEL_ID = "pdf_maker"

    /** Nothing has to be set up before a channel is built; the callers call it first anyway. */
    fun prepareChannel() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createMinChannel(): NotificationChannel =
        NotificationChannel(SERVICE_CHANNEL_ID, "Document watcher", NotificationManager.IMPORTANCE_MIN)

    @RequiresApi(Build.VERSION_CODES.O)
    fun createFirebaseChannel(): NotificationChannel =
        NotificationChannel(NEW_FILE_CHANNEL_ID, "New documents", NotificationManager.IMPORTANCE_HIGH)
}

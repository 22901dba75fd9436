/*
 * Once a media scan completes, this listener makes sure the shared DataBase exists and then
 * launches ScanRenameCoroutine in the background with the values passed to its constructor.
 */
package app.rename

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import functions.Consumer
import com.google.android.gms.internal.play_billing.c1_2
import com.evtavo.mine.database.DataBase
import concurrency.DispatcherProvider
import java.io.File
import com.evtavo.mine.database.entity.EFilesList as FileItem
import scopes.CoroutineScopes
import storage.DatabaseFactory

class RenameFileListener(val context: Context, val file: FileItem,
 val destination: File, val nameTxt: String,
 val filePath: Consumer) : MediaScannerConnection.OnScanCompletedListener {
  override fun onScanCompleted(path: String?, uri: Uri?) {
    // Create the shared database on first use before starting the rename work.
    if (DataBase.instance == null) {
      val databaseBuilder =
        DatabaseFactory.newBuilder(context, DataBase::class.java, "AllDocReader")
      databaseBuilder.configure()
      databaseBuilder.enabled = true
      DataBase.instance = databaseBuilder.build() as DataBase?
    }
    // The path and uri from the scan are not passed on, and the non-null assertion depends on the
    // block above having set DataBase.instance.
    CoroutineScopes.launch(c1_2.a(DispatcherProvider.background), null,
      ScanRenameCoroutine(DataBase.instance!!, file,
        destination, nameTxt, filePath, context, null), 3)
  }
}

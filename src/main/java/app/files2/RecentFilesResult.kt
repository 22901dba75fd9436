package app.files2

import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState

/**
 * Receives the recent files read back from the database and keeps AppState.recentFiles, the list
 * FileList("recent") shows, in step with them.
 */
object RecentFilesResult : (List<FileItem>) -> Unit {
    override fun invoke(files: List<FileItem>) {
        AppState.recentFiles.clear()
        AppState.recentFiles.addAll(files)
    }
}

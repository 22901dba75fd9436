package scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.mine.activity.FileList

/**
 * Shows the up arrow of the file list while it scrolls down and hides it on any other scroll
 * (kind 1, the only kind built). FileList's back press reads upArrowVisible to scroll to the top
 * first.
 */
class FileListAdCallbackScroll(private val kind: Int, private val fileList: FileList) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fileList.binding.upArrow.visibility = View.VISIBLE
            fileList.upArrowVisible = true
        } else {
            fileList.binding.upArrow.visibility = View.GONE
            fileList.upArrowVisible = false
        }
    }
}

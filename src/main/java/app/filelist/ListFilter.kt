/*
 * Filters a FileAdapter (mode 0) or a ListAdapter (any other mode) by a case-insensitive name
 * prefix. performFiltering builds the matching list and publishResults hands it to the adapter and
 * notifies it. As an android.widget.Filter, the first runs on a worker thread and the second on
 * the main thread. An empty query returns the adapter's full source list itself, not a copy.
 */
package app.filelist

import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.models.FolderGroup as FoldersModel
import java.util.ArrayList

/**
 * mode must match the adapter's type, because each branch casts adapter without a check.
 */
class ListFilter(val adapter: RecyclerView.Adapter<*>,val mode: Int): Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        when (mode) {
            0 -> {
                val charString = charSequence.toString()
                val fileAdapter = adapter as FileAdapter
                val filteredFiles = if (charString.isEmpty()) {
                    fileAdapter.list
                } else {
                    val filteredList: ArrayList<FileItem> = ArrayList()
                    for (file in fileAdapter.list) {
                        // Matching is by prefix only: "rep" matches "Report.pdf" but not "my
                        // report.pdf". An item equal to one already added is skipped, and names
                        // must not be null because of the !!.
                        if (file.name?.lowercase()?.startsWith(charString.lowercase())!!) {
                            if (!filteredList.contains(file)) filteredList.add(file)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredFiles
                return filterResults
            }
            else -> {
                val charString = charSequence.toString()
                val listAdapter = adapter as ListAdapter
                // In this mode the adapter's data is assigned here on the filtering thread and
                // assigned again in publishResults.
                listAdapter.data = if (charString.isEmpty()) {
                    listAdapter.items
                } else {
                    val filteredList: ArrayList<FoldersModel> = ArrayList()
                    for (folder in listAdapter.items as ArrayList<FoldersModel>) {
                        if (folder.name?.lowercase()?.startsWith(charString.lowercase())!!) {
                            if (!filteredList.contains(folder)) filteredList.add(folder)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = listAdapter.data
                return filterResults
            }
        }

    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        when (mode) {
            0 -> {
                val fileAdapter = adapter as FileAdapter
                // Replaces filteredList, reports the match count to the row listener if there is
                // one, then redraws every row.
                fileAdapter.filteredList = filterResults.values as ArrayList<FileItem>
                fileAdapter.listener?.onSearchResult(fileAdapter.filteredList.size)
                fileAdapter.notifyDataSetChanged()
            }
            else -> {
                val listAdapter = adapter as ListAdapter
                // The folder adapter gets the filtered list, and the full items list stays
                // unchanged for later queries.
                listAdapter.data = filterResults.values as ArrayList<FoldersModel>
                listAdapter.notifyDataSetChanged()
            }
        }

    }

}

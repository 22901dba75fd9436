/*
 * Handles one callback value for the home screen, with the type given at construction choosing the
 * path: type 1 takes a list of files, and every other type starts the fragment's new-file handling
 * service. For type 1 it rebuilds the shared AppState lists from the received files. It splits
 * them by extension into PDF, Word, PowerPoint, Excel and text lists and writes each list's size
 * into the fragment's counters. It then installs a layout manager and a FileAdapter on the
 * all-files RecyclerView according to the stored viewAs, sortBy and orderBy preferences, and
 * finally tells both filter listeners to refresh, whether or not a list arrived.
 */
package app.files2

import ads.AdConfigs
import android.view.View
import app.handlers.ValueHandler
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdActionType
import app.filelist.FileAdapter
import com.evtavo.mine.database.entity.EFilesList as FileItem
import app.rename.AppState
import app.rename.getLayoutAnimation
import app.rename.getPreference
import com.evtavo.mine.ui.fragments.HomeFragment
import com.evtavo.office.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FileListCallback(private val fragment: HomeFragment, private val type: Int) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> when (type) {
                0 -> {
                    fragment.startHandleNewFileService()
                }
                else -> {
                    fragment.startHandleNewFileService()
                }
            }
            1 -> {
                // A null value is allowed and leads to the zero-counter branch below; a non-null
                // value of another type would fail this cast.
                val files = p1 as ArrayList<FileItem>?
                fragment.binding.pb.visibility = View.GONE
                // All six lists are emptied first so that repeated deliveries do not pile up
                // entries from earlier calls.
                AppState.allFiles.clear()
                AppState.pdfFiles.clear()
                AppState.docFiles.clear()
                AppState.pptFiles.clear()
                AppState.xlsFiles.clear()

                AppState.txtFiles.clear()


                files?.let {
                    // allFiles now refers to the received list itself, so the clear-and-refill for
                    // type sorting below edits that same list.
                    AppState.allFiles = it
                    // Extensions are matched exactly, so "PDF" or any unlisted extension lands in
                    // no category list but stays in allFiles.
                    AppState.allFiles.forEach { file ->
                        when (file.extension) {
                            "pdf" -> {
                                AppState.pdfFiles.add(file)
                            }
                            "doc", "docx" -> {
                                AppState.docFiles.add(file)
                            }
                            "ppt", "pptx" -> {
                                AppState.pptFiles.add(file)
                            }
                            "xls", "xlsx" -> {
                                AppState.xlsFiles.add(file)
                            }
                            "txt" -> {
                                AppState.txtFiles.add(file)
                            }
                            else -> {

                            }
                        }
                    }
                    fragment.binding.pdfCounter.text = "${AppState.pdfFiles.size} ${
                        fragment.requireActivity().getString(R.string.files)
                    }"
                    fragment.binding.docCounter.text = "${AppState.docFiles.size} ${
                        fragment.requireActivity().getString(R.string.files)
                    }"
                    fragment.binding.pptCounter.text = "${AppState.pptFiles.size} ${
                        fragment.requireActivity().getString(R.string.files)
                    }"
                    fragment.binding.xlsCounter.text = "${AppState.xlsFiles.size} ${
                        fragment.requireActivity().getString(R.string.files)
                    }"
                    fragment.binding.txtCounter.text = "${AppState.txtFiles.size} ${
                        fragment.requireActivity().getString(R.string.files)
                    }"
                    val viewType = fragment.activity?.let { getPreference(it, "viewAs") }
                    // Any value other than "list", including a missing preference, gets the grid
                    // manager, which with a span count of 1 also shows a single column.
                    if (viewType == "list") {
                        fragment.linearLayoutManager =
                            LinearLayoutManager(fragment.requireContext())
                        fragment.binding.allRv.layoutManager = fragment.linearLayoutManager
                    } else {
                        fragment.gridLayoutManager =
                            GridLayoutManager(fragment.requireContext(), 1)
                        fragment.binding.allRv.layoutManager = fragment.gridLayoutManager
                    }
                    val sortBy =
                        fragment.activity?.let { getPreference(it, "sortBy") }.toString()
                    // The stored orderBy value is cast straight to Boolean, so it must exist as a
                    // Boolean here; true means descending.
                    val orderBy = fragment.activity?.let { getPreference(it, "orderBy") } as Boolean
                    // Type sorting rebuilds allFiles from the category lists, so files in no
                    // category drop out: [a.txt, b.pdf, c.zip] with orderBy false becomes [b.pdf,
                    // a.txt], and orderBy true reverses the category order, text first and PDF
                    // last. Other sortBy values keep the received order.
                    if (sortBy == "type") {
                        if (!orderBy) {
                            AppState.allFiles.clear()
                            AppState.allFiles.addAll(AppState.pdfFiles)
                            AppState.allFiles.addAll(AppState.docFiles)
                            AppState.allFiles.addAll(AppState.pptFiles)
                            AppState.allFiles.addAll(AppState.xlsFiles)
                            AppState.allFiles.addAll(AppState.txtFiles)
                        } else {
                            AppState.allFiles.clear()
                            AppState.allFiles.addAll(AppState.txtFiles)
                            AppState.allFiles.addAll(AppState.xlsFiles)
                            AppState.allFiles.addAll(AppState.pptFiles)
                            AppState.allFiles.addAll(AppState.docFiles)
                            AppState.allFiles.addAll(AppState.pdfFiles)
                        }
                    }
                    // starts at 5; the HOME_LIST_NATIVE lookup may replace it
                    val adCount = Ref.IntRef()
                    // adCount.element is read right after the lookup returns, so the adapter gets
                    // whatever value it holds at that moment.
                    adCount.element = 5
                    AdConfigs.lookUp(AdActionType.HOME_LIST_NATIVE, ValueHandler(10, adCount))
                    fragment.fileAdapter = FileAdapter(
                        context = fragment.requireContext(),
                        from = "main",
                        list = AppState.allFiles,
                        layout = viewType.toString(),
                        fileInterface = FileListenerAdapter(0, fragment),
                        showAds = true,
                        adInterval = adCount.element
                    )
                    fragment.binding.allRv.adapter = fragment.fileAdapter
                    fragment.binding.allRv.layoutAnimation = fragment.activity?.let { getLayoutAnimation(it) }

                } ?: run {
                    // Without a list the counters get a fixed "0 Files" text instead of the string
                    // resource used above.
                    fragment.binding.pdfCounter.text = "0" + " Files"
                    fragment.binding.docCounter.text = "0" + " Files"
                    fragment.binding.pptCounter.text = "0" + " Files"
                    fragment.binding.xlsCounter.text = "0" + " Files"
                    fragment.binding.txtCounter.text = "0" + " Files"
                }
                // Both listeners are optional and are notified after either branch, so views built
                // on the category lists refresh even when no files arrived.
                AppState.folderFilterListener?.onFolderFileFilters()
                AppState.listFilterListener?.onListFileFilters()


            }
            else -> when (type) {
                0 -> {
                    fragment.startHandleNewFileService()
                }
                else -> {
                    fragment.startHandleNewFileService()
                }
            }
        }

    }
}

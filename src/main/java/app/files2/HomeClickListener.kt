/*
 * Handles clicks on the home screen, with the action code fixed at construction deciding what each
 * click does. Action 0 opens a bottom sheet for view mode, sort field and sort order. It loads the
 * three current preferences into shared holders and gives every option view a listener that writes
 * into those holders. Apply receives the holders together with the dialog, and the stored choices
 * are then preselected by simulating clicks. Action 1 toggles search, actions 2 to 6 each open one
 * file category, and any other code returns the list to its top.
 */
package app.files2

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.files3.DialogActionClickListener
import app.files3.DismissClickListener
import app.files3.FilterToggleClickListener
import app.files3.SortOptionClickListener
import app.files3.ViewModeClickListener
import app.rename.getPreference
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtavo.mine.activity.AllowPermissionScreen
import com.evtavo.mine.activity.BrowseFiles
import com.evtavo.mine.ui.fragments.HomeFragment
import com.evtavo.office.R
import app.rename.AppState
import kotlin.jvm.internal.Ref

class HomeClickListener(private val fragment: HomeFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = fragment.requireContext()
                // Each preference sits in a Ref holder rather than a plain local so that the
                // option listeners and the Apply listener all share one object; what an option
                // listener writes is what Apply later reads.
                val viewAs = Ref.ObjectRef<Any?>()
                viewAs.element = getPreference(context, "viewAs")
                val sortBy = Ref.ObjectRef<Any?>()
                sortBy.element = getPreference(context, "sortBy")
                val orderBy = Ref.ObjectRef<Any?>()
                orderBy.element = getPreference(context, "orderBy")
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(R.layout.filters_files)
                // The sheet is shown before its views are looked up and before its behaviour is
                // set to expanded, so it opens at full height rather than peeking.
                dialog.show()
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Any lookup may return null, so each listener assignment and simulated click
                // below uses a safe call, and a missing view is simply skipped.
                val listLayout = dialog.findViewById<ConstraintLayout>(R.id.list_txt)
                val listImage = dialog.findViewById<ImageView>(R.id.list_img)
                val listText = dialog.findViewById<TextView>(R.id.textView12)
                val gridLayout = dialog.findViewById<ConstraintLayout>(R.id.grid_txt)
                val gridImage = dialog.findViewById<ImageView>(R.id.grid_img)
                val gridText = dialog.findViewById<TextView>(R.id.textView13)
                val byName = dialog.findViewById<TextView>(R.id.byName)
                val byDate = dialog.findViewById<TextView>(R.id.byDate)
                val byType = dialog.findViewById<TextView>(R.id.byType)
                val bySize = dialog.findViewById<TextView>(R.id.bySize)
                val ascending = dialog.findViewById<TextView>(R.id.ascendingTv)
                val descending = dialog.findViewById<TextView>(R.id.descendingTv)
                val cross = dialog.findViewById<ImageView>(R.id.cross)
                val apply = dialog.findViewById<TextView>(R.id.apply)
                cross?.setOnClickListener(DismissClickListener(dialog, 1))
                // The list and grid listeners receive the same views with the roles swapped, each
                // getting its own layout, image and text first and the other option's after, plus
                // the shared viewAs holder.
                listLayout?.setOnClickListener(
                    ViewModeClickListener(
                        listLayout, context, gridLayout, listImage, gridImage,
                        listText, gridText, viewAs, 2
                    )
                )
                gridLayout?.setOnClickListener(
                    ViewModeClickListener(
                        gridLayout, context, listLayout, gridImage, listImage,
                        gridText, listText, viewAs, 3
                    )
                )
                // All four sort listeners receive the same four views and the sortBy holder,
                // differing only in the trailing code.
                byName?.setOnClickListener(SortOptionClickListener(byName, byDate, byType, bySize, sortBy, 4))
                byDate?.setOnClickListener(SortOptionClickListener(byName, byDate, byType, bySize, sortBy, 5))
                byType?.setOnClickListener(SortOptionClickListener(byName, byDate, byType, bySize, sortBy, 6))
                bySize?.setOnClickListener(SortOptionClickListener(byName, byDate, byType, bySize, sortBy, 7))
                // The two order listeners get the pair of views in swapped order and share the
                // orderBy holder.
                ascending?.setOnClickListener(FilterToggleClickListener(descending, ascending, orderBy, 2))
                descending?.setOnClickListener(FilterToggleClickListener(ascending, descending, orderBy, 3))
                apply?.setOnClickListener(
                    DialogActionClickListener(context, viewAs, sortBy, orderBy, dialog, 1)
                )
                // preselect the stored options by clicking their views
                if (orderBy.element as Boolean) {
                    descending?.callOnClick()
                } else {
                    ascending?.callOnClick()
                }
                // A viewAs other than "list" or "grid" preselects neither mode; likewise an
                // unknown sortBy leaves every sort option unclicked.
                if (viewAs.element == "list") {
                    listLayout?.callOnClick()
                } else if (viewAs.element == "grid") {
                    gridLayout?.callOnClick()
                }
                when (sortBy.element) {
                    "name" -> byName?.callOnClick()
                    "size" -> bySize?.callOnClick()
                    "date" -> byDate?.callOnClick()
                    "type" -> byType?.callOnClick()
                }
            }
            1 -> {
                fragment.toggleSearch()
            }
            2 -> {
                // Actions 2 to 6 repeat one pattern for PDF, DOC, PPT, XLS and TXT. Without
                // storage permission the permission screen opens. With it, a non-empty AppState
                // category list opens in the fragment, and an empty one opens BrowseFiles instead.
                // Both activities get the category label in the "name" extra, e.g. "PDF Files" for
                // action 2.
                if (HomeFragment.storagePermissionGranted) {
                    // These are the lists FileListCallback fills, so they are empty when it last
                    // received no files or none of this type.
                    if (AppState.pdfFiles.isNotEmpty()) {
                        fragment.openFileList("PDF")
                        FirebaseAnalytics.getInstance(fragment.requireContext()).a("PDF_Files_Open")
                    } else fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BrowseFiles::class.java
                        ).putExtra("name", "PDF Files")
                    )
                } else fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AllowPermissionScreen::class.java
                    ).putExtra("name", "PDF Files")
                )
            }
            3 -> {
                if (HomeFragment.storagePermissionGranted) {
                    if (AppState.docFiles.isNotEmpty()) {
                        fragment.openFileList("DOC")
                        FirebaseAnalytics.getInstance(fragment.requireContext()).a("Word_Files_Open")
                    } else {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                BrowseFiles::class.java
                            ).putExtra("name", "DOC Files")
                        )
                    }
                } else fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AllowPermissionScreen::class.java
                    ).putExtra("name", "DOC Files")
                )
            }
            4 -> {
                if (HomeFragment.storagePermissionGranted) {
                    if (AppState.pptFiles.isNotEmpty()) {
                        fragment.openFileList("PPT")
                        FirebaseAnalytics.getInstance(fragment.requireContext()).a("PPT_Files_Open")
                    } else fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BrowseFiles::class.java
                        ).putExtra("name", "PPT Files")
                    )
                } else fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AllowPermissionScreen::class.java
                    ).putExtra("name", "PPT Files")
                )
            }
            5 -> {
                if (HomeFragment.storagePermissionGranted) {
                    if (AppState.xlsFiles.isNotEmpty()) {
                        fragment.openFileList("XLS")
                        FirebaseAnalytics.getInstance(fragment.requireContext()).a("XLS_Files_Open")
                    } else fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BrowseFiles::class.java
                        ).putExtra("name", "XLS Files")
                    )
                } else fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AllowPermissionScreen::class.java
                    ).putExtra("name", "XLS Files")
                )
            }
            6 -> {
                if (HomeFragment.storagePermissionGranted) {
                    if (AppState.txtFiles.isNotEmpty()) {
                        fragment.openFileList("TXT")
                        FirebaseAnalytics.getInstance(fragment.requireContext()).a("TXT_Files_Open")
                    } else fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            BrowseFiles::class.java
                        ).putExtra("name", "TXT Files")
                    )
                } else fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AllowPermissionScreen::class.java
                    ).putExtra("name", "TXT Files")
                )
            }
            else -> {
                // Any other action code resets the screen to its top: the app bar expands, the
                // list jumps to its first item and the up arrow hides.
                fragment.binding.appBarlayout.setExpanded(true)
                fragment.binding.allRv.scrollToPosition(0)
                fragment.binding.upArrow.visibility = View.GONE
            }


        }
    }
}

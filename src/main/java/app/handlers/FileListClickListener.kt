/*
 * Handles clicks on the FileList screen, with the action fixed by actionType at construction.
 * Action 0 opens the filter bottom sheet: it loads the viewAs, sortBy and orderBy preferences into
 * three Ref.ObjectRef holders and gives them to the option listeners and the apply listener, so
 * all share one set of choices. It then clicks the saved options so they show as selected. Actions
 * 1 and 3 go back, 2 opens the search bar, 4 clears the search text, 5 opens GalleryPicker, 6
 * jumps to the top of the list, and any other value asks before clearing recent files.
 */
package app.handlers

import app.rename.AppState

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.files3.DismissClickListener
import app.files3.FilterToggleClickListener
import app.files3.SortOptionClickListener
import app.files3.ViewModeClickListener
import app.rename.getPreference
import app.rename.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtavo.mine.activity.FileList
import com.evtavo.mine.activity.GalleryPicker
import com.evtavo.office.R
import kotlin.jvm.internal.Ref
import app.files3.DialogActionClickListener

class FileListClickListener(private val fileList: FileList,
                            private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fileList.viewModel

                // Each preference goes into a mutable Ref.ObjectRef rather than a local value,
                // because the listeners built below hold the same holder object, so a value one
                // listener stores in it is seen by the others.
                val ref1 = Ref.ObjectRef<Any?>()
                ref1.element = getPreference(fileList, "viewAs")
                val ref2 = Ref.ObjectRef<Any?>()
                ref2.element = getPreference(fileList, "sortBy")
                val ref3 = Ref.ObjectRef<Any?>()
                ref3.element = getPreference(fileList, "orderBy")

                val bottomSheet = BottomSheetDialog(fileList)
                bottomSheet.setContentView(R.layout.filters_files)
                bottomSheet.show()
                // Setting the state after show opens the sheet at full height instead of its
                // collapsed peek height.
                bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Each lookup returns null if the layout has no view with that id; every later use
                // goes through ?., so a missing view is simply left unwired.
                val list: ConstraintLayout? = bottomSheet.findViewById(R.id.list_txt)
                val listImg: ImageView? = bottomSheet.findViewById(R.id.list_img)
                val listText: TextView? = bottomSheet.findViewById(R.id.textView12)
                val grid: ConstraintLayout? = bottomSheet.findViewById(R.id.grid_txt)
                val gridImg: ImageView? = bottomSheet.findViewById(R.id.grid_img)
                val gridText: TextView? = bottomSheet.findViewById(R.id.textView13)
                val byName: TextView? = bottomSheet.findViewById(R.id.byName)
                val byDate: TextView? = bottomSheet.findViewById(R.id.byDate)
                val byType: TextView? = bottomSheet.findViewById(R.id.byType)
                val bySize: TextView? = bottomSheet.findViewById(R.id.bySize)
                val ascending: TextView? = bottomSheet.findViewById(R.id.ascendingTv)
                val descending: TextView? = bottomSheet.findViewById(R.id.descendingTv)
                val cross: ImageView? = bottomSheet.findViewById(R.id.cross)
                val apply: TextView? = bottomSheet.findViewById(R.id.apply)

                cross?.setOnClickListener(DismissClickListener(bottomSheet, 0))

                // The list and grid listeners get the same views in swapped order, each with its
                // own container, image and text first, and share ref1; index 0 marks list and 1
                // marks grid.
                list?.setOnClickListener(
                    ViewModeClickListener(
                        list,
                        fileList,
                        grid,
                        listImg,
                        gridImg,
                        listText,
                        gridText,
                        ref1,
                        0
                    )
                )

                grid?.setOnClickListener(
                    ViewModeClickListener(
                        grid,
                        fileList,
                        list,
                        gridImg,
                        listImg,
                        gridText,
                        listText,
                        ref1,
                        1
                    )
                )

                // All four sort listeners get the same views in the same order and share ref2;
                // only the index differs: 0 name, 1 date, 2 type, 3 size.
                byName?.setOnClickListener(
                    SortOptionClickListener(
                        byName, byDate, byType, bySize, ref2,
                        0
                    )
                )

                byDate?.setOnClickListener(
                    SortOptionClickListener(
                        byName, byDate, byType, bySize, ref2,
                        1
                    )
                )

                byType?.setOnClickListener(
                    SortOptionClickListener(
                        byName, byDate, byType, bySize, ref2,
                        2
                    )
                )

                bySize?.setOnClickListener(
                    SortOptionClickListener(
                        byName, byDate, byType, bySize, ref2,
                        3
                    )
                )

                // Ascending and descending also take their two views in swapped order, with their
                // own view second, and share ref3; index 0 is ascending and 1 descending.
                ascending?.setOnClickListener(
                    FilterToggleClickListener(
                        descending,
                        ascending,
                        ref3,
                        0
                    )
                )

                descending?.setOnClickListener(
                    FilterToggleClickListener(
                        ascending,
                        descending,
                        ref3,
                        1
                    )
                )

                // Apply gets all three holders and the sheet, so it works from whatever the option
                // listeners have left in them.
                apply?.setOnClickListener(
                    DialogActionClickListener(
                        fileList, ref1, ref2, ref3, bottomSheet
                        , 0
                    )
                )

                // Replaying clicks must come after the listener setup above, since callOnClick
                // only runs a listener that is already attached. The cast requires orderBy to be a
                // non-null Boolean; true selects descending, matching the desc order used when
                // PDFs are loaded.
                val descendingSelected = ref3.element as Boolean
                if (descendingSelected) {
                    descending?.callOnClick()
                } else {
                    ascending?.callOnClick()
                }

                // A viewAs value other than "grid" or "list", null included, clicks neither
                // option.
                when (ref1.element) {
                    ("grid") -> {
                        grid?.callOnClick()
                    }

                    ("list") -> {
                        list?.callOnClick()
                    }
                }

                // Likewise only the four known sortBy keys select an option; any other value
                // leaves all four untouched.
                when (ref2.element) {
                    "type" -> {
                        byType?.callOnClick()
                    }

                    "size" -> {
                        bySize?.callOnClick()
                    }

                    "date" -> {
                        byDate?.callOnClick()
                    }

                    "name" -> {
                        byName?.callOnClick()
                    }
                }

            }

            1 -> {
                fileList.onBackPressed()
            }

            2 -> {
                // The normal bar is swapped for the search bar with its cross hidden; focus is
                // requested before showKeyboard so the search field is the focused view when the
                // keyboard is asked for.
                fileList.binding.actionBar.normal.visibility = View.GONE
                fileList.binding.actionBar.searchBar.visibility = View.VISIBLE
                fileList.binding.actionBar.cross.visibility = View.GONE
                fileList.binding.actionBar.search.requestFocus()
                fileList.showKeyboard()
            }

            3 -> {
                fileList.onBackPressed()
            }

            4 -> {
                fileList.binding.actionBar.search.setText("")
            }

            5 -> {
                fileList.startActivity(Intent(fileList, GalleryPicker::class.java))
            }

            6 -> {
                fileList.binding.rv.scrollToPosition(0)
                // upArrowVisible is reset together with hiding the arrow so the two stay consistent.
                fileList.upArrowVisible = false
                fileList.binding.upArrow.visibility = View.GONE

            }

            else -> {
                // Dialog buttons exist only once the dialog is shown, so the colour and all-caps
                // styling is applied after show(); DialogClickListener 0 is the confirm side and 1
                // the cancel side.
                val builder = AlertDialog.Builder(fileList)
                // "Clear" runs this screen's clear-recent action.
                AppState.pendingAction = AppState.onItemAction
                builder.setTitle(fileList.resources.getString(R.string.clear_recent_files_dialog))
                builder.setMessage(fileList.resources.getString(R.string.are_you_sure_you_want_to_clear_your_recent_files))
                builder.setPositiveButton("Clear", DialogClickListener(0))
                builder.setNegativeButton(fileList.resources.getString(R.string.cancel), DialogClickListener(1))
                val dialog = builder.create()
                dialog.show()
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(fileList, R.color.cancel_color))
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(true)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(true)
            }

        }
    }
}

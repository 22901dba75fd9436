/*
 * Builds the Home tab's sort sheet as a fully expanded bottom sheet. The three saved choices are
 * read into Ref holders, and each option view gets a listener built around the ref for its group,
 * so a tap and Apply share one value. The listeners are attached first, and the stored choices are
 * then replayed with callOnClick. The sheet therefore opens with those choices selected, through
 * the same code as a real tap.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import app.files3.DialogActionClickListener
import app.files3.DismissClickListener
import app.files3.FilterToggleClickListener
import app.files3.SortOptionClickListener
import app.files3.ViewModeClickListener
import app.rename.getPreference
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtavo.office.databinding.FiltersFilesBinding
import kotlin.jvm.internal.Ref

/**
 * The Home tab's view and sort sheet (list or grid; name, date, type or size; ascending or
 * descending). Apply saves "viewAs", "sortBy" and "orderBy" and tells
 * AppState.mainFileFilterListener, which reloads the list.
 */
class FileSortDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val context = requireContext()
        val binding = FiltersFilesBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The choices live in shared refs, so the option listeners and Apply see the same values.
        val viewAs = Ref.ObjectRef<Any?>()
        viewAs.element = getPreference(context, "viewAs")
        val sortBy = Ref.ObjectRef<Any?>()
        sortBy.element = getPreference(context, "sortBy")
        val orderBy = Ref.ObjectRef<Any?>()
        // Only the Boolean true counts as descending. Null, false or any other stored value
        // replays the ascending option.
        orderBy.element = getPreference(context, "orderBy")

        // The close button gets only the dialog and never the refs.
        binding.cross.setOnClickListener(DismissClickListener(dialog, 1))
        // The list and grid listeners take the same views with the clicked one first, use
        // selectors 2 and 3, and share viewAs.
        binding.listTxt.setOnClickListener(
            ViewModeClickListener(
                binding.listTxt, context, binding.gridTxt, binding.listImg, binding.gridImg,
                binding.textView12, binding.textView13, viewAs, 2
            )
        )
        binding.gridTxt.setOnClickListener(
            ViewModeClickListener(
                binding.gridTxt, context, binding.listTxt, binding.gridImg, binding.listImg,
                binding.textView13, binding.textView12, viewAs, 3
            )
        )
        // The four sort listeners take identical views and sortBy, and only the selector, 4 to 7,
        // tells them apart.
        binding.byName.setOnClickListener(SortOptionClickListener(binding.byName, binding.byDate, binding.byType, binding.bySize, sortBy, 4))
        binding.byDate.setOnClickListener(SortOptionClickListener(binding.byName, binding.byDate, binding.byType, binding.bySize, sortBy, 5))
        binding.byType.setOnClickListener(SortOptionClickListener(binding.byName, binding.byDate, binding.byType, binding.bySize, sortBy, 6))
        binding.bySize.setOnClickListener(SortOptionClickListener(binding.byName, binding.byDate, binding.byType, binding.bySize, sortBy, 7))
        binding.ascendingTv.setOnClickListener(FilterToggleClickListener(binding.descendingTv, binding.ascendingTv, orderBy, 2))
        binding.descendingTv.setOnClickListener(FilterToggleClickListener(binding.ascendingTv, binding.descendingTv, orderBy, 3))
        // Apply holds all three refs, so it reads whatever the options last set, replayed values
        // included.
        binding.apply.setOnClickListener(DialogActionClickListener(context, viewAs, sortBy, orderBy, dialog, 1))

        // The stored choices are shown selected by clicking their views once the listeners are set.
        if (orderBy.element == true) binding.descendingTv.callOnClick() else binding.ascendingTv.callOnClick()
        // Any other value, null included, clicks neither view-mode option.
        when (viewAs.element) {
            "list" -> binding.listTxt.callOnClick()
            "grid" -> binding.gridTxt.callOnClick()
        }
        when (sortBy.element) {
            "name" -> binding.byName.callOnClick()
            "size" -> binding.bySize.callOnClick()
            "date" -> binding.byDate.callOnClick()
            "type" -> binding.byType.callOnClick()
        }
        return dialog
    }
}

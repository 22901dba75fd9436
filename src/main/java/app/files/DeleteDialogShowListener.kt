package app.files

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evtavo.office.R

/**
 * Styles the delete confirmation when it shows: the "No" button in the cancel colour, both buttons
 * in capitals.
 */
class DeleteDialogShowListener(private val dialog: Dialog, private val context: Context) :
    DialogInterface.OnShowListener
{
    override fun onShow(shown: DialogInterface?)
    {
        val alert = dialog as? AlertDialog ?: return
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)?.let {
            it.setTextColor(ContextCompat.getColor(context, R.color.cancel_color))
            it.isAllCaps = true
        }
        alert.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = true
    }
}

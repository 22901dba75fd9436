/*
 * Handles the buttons of the gallery details screen by requestCode: going back, hiding the info
 * panel, removing the selected images, and starting an image-to-PDF conversion. Removal keeps the
 * activity's image list, its adapter and AppState.galleryDetailsSelectedCount in step. Conversion
 * asks the activity for a PDF name and hands the result to FileScanCallback. Users that
 * BillingManager reports as unsubscribed are limited by a counter kept in preferences.
 */
package app.handlers

import android.content.Intent
import android.view.View
import android.widget.Toast
import ads.appopen.BillingManager
import app.rename.AppState
import app.rename.getPreference
import app.rename.savePreference
import com.evtavo.mine.activity.GalleryPickerDetailsActivity
import com.evtavo.mine.activity.Subscription
import com.evtavo.office.R

class GalleryClickListener(
    private val activity: GalleryPickerDetailsActivity,
    private val requestCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (requestCode) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                activity.binding.showInfo.visibility = View.GONE
            }

            2 -> {
                // With nothing selected, a toast appears and the list is left as it is.
                if (AppState.galleryDetailsSelectedCount == 0) {
                    val noItemMsg = activity.resources.getString(R.string.no_item_select_delete)
                    Toast.makeText(activity, noItemMsg, Toast.LENGTH_SHORT).show()
                    return
                }
                val updated = activity.imageItems
                // filter copies the selected items into a new list first, so removing them from
                // imageItems doesn't disturb the iteration; updated is the same list object as
                // imageItems.
                updated.filter { it.selected }.forEach { updated.remove(it) }
                AppState.galleryDetailsSelectedCount = 0
                // The count and label go back to 0 because every selected item was just removed.
                activity.binding.selectedItems.text = "0 ${activity.resources.getString(R.string.item_selected)}"
                activity.adapter?.apply {
                    items = updated
                    notifyDataSetChanged()
                }
            }

            else -> {
                // Every image on the screen is converted, not only the selected ones.
                val imagePaths = activity.imageItems.mapTo(ArrayList()) { it.path }
                if (imagePaths.isNotEmpty()) {
                    val imageToPdf = getPreference(activity, "imageToPdf") as Int
                    val billingManager = BillingManager.instance
                    // Free users get a limited number of conversions
                    if (billingManager != null && !billingManager.isSubscribed) {
                        // A stored count from 0 to 5 allows a conversion and is raised before the
                        // dialog opens, so 5 becomes 6 even if naming is then cancelled; at 6 or
                        // more the Subscription screen opens instead.
                        if (imageToPdf < 6) {
                            savePreference(activity, "int", "imageToPdf", imageToPdf + 1)
                            // The limited path passes 0 to FileScanCallback, and the other path
                            // passes 1.
                            activity.showPdfNameDialog(activity, imagePaths) { filePath ->
                                FileScanCallback(activity, imagePaths, 0).invoke(filePath)
                            }
                        } else {
                            activity.startActivity(Intent(activity, Subscription::class.java))
                        }
                    } else {
                        activity.showPdfNameDialog(activity, imagePaths) { filePath ->
                            FileScanCallback(activity, imagePaths, 1).invoke(filePath)
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Image's selected", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

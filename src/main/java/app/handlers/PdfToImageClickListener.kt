/*
 * Handles clicks on the PDF-to-image screen, with the behaviour picked by an action code: 0 goes
 * back, 1 hides the info view, 2 saves the selected pages, and any other code dismisses the saving
 * dialog and finishes the activity. Saving gathers the selected PageItems and limits
 * non-subscribers to a stored conversion count. It then turns the pages into bitmaps concurrently
 * on the IO dispatcher and hands them to saveSelected. The saving dialog appears only if the
 * activity's savedCount grew by exactly the number of bitmaps.
 */
package app.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import ads.appopen.BillingManager
import app.models.PageItem
import app.rename.AppState
import app.rename.getPreference
import app.rename.savePreference
import com.evtavo.mine.activity.PdfToImageActivity
import com.evtavo.mine.activity.Subscription
import com.evtavo.office.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfToImageClickListener(
    val activity: PdfToImageActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> activity.binding.showInfo.visibility = View.GONE
            // Only PageItem entries whose selected flag is set are collected, in the order they
            // appear in activity.bitmaps.
            2 -> {
                val selectedPaths = arrayListOf<PageItem>()
                for (item in activity.bitmaps) {
                    if (item is PageItem && item.selected) selectedPaths.add(item)
                }
                if (selectedPaths.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.no_image_select),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Counts previous conversions stored under the key pdfToImage.
                    val count = getPreference(activity, "pdfToImage") as Int
                    val billing = BillingManager.instance
                    // Non-subscribers get a limited number of conversions
                    if (billing != null && !billing.isSubscribed) {
                        // Counts 0 to 5 are allowed, so a non-subscriber gets six conversions; at
                        // 6 the Subscription screen opens and nothing is saved.
                        if (count >= 6) {
                            activity.startActivity(Intent(activity, Subscription::class.java))
                        } else {
                            // The count goes up before the save job starts, so a conversion that
                            // is later cancelled still counts.
                            savePreference(activity, "int", "pdfToImage", count + 1)
                            activity.job?.cancel()
                            activity.downloadingDialog?.show()
                            AppState.counter = 0
                            // pageIndex holds the selection size and is the denominator of the
                            // first progress title.
                            activity.pageIndex = selectedPaths.size
                            // The job is kept in saveJob so it can be cancelled from outside this
                            // listener.
                            activity.saveJob = CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    activity.downloadingDialog?.setTitle(
                                        "Saving(" + AppState.counter + "/" + activity.pageIndex + ")..."
                                    )
                                }
                                // Pairs pages into chunks, for example 5 selected pages give
                                // chunks of 2, 2 and 1, each converted by its own async call.
                                val chunks = selectedPaths.chunked(2)
                                val corChain = ArrayList<Deferred<ArrayList<Bitmap>>>()
                                for (chunk in chunks) {
                                    corChain.add(
                                        async { createBitmaps(chunk) }
                                    )
                                }
                                val sBitmaps = arrayListOf<Bitmap>()
                                // Awaiting the deferreds in list order keeps the bitmaps in
                                // selection order, even if later chunks finish first.
                                for (i in corChain) sBitmaps.addAll(i.await())
                                sBitmaps.forEachIndexed { index, bitmap ->
                                    ++AppState.counter
                                    withContext(Dispatchers.Main) {
                                        activity.downloadingDialog?.setTitle(
                                            "Saving(" + index + " /" + sBitmaps.size + ")..."
                                        )
                                    }
                                }
                                saveSelected(sBitmaps)
                            }
                        }
                    } else {
                        // When billing is null or the user is subscribed, the same save steps run
                        // with no limit and no count update.
                        activity.job?.cancel()
                        activity.downloadingDialog?.show()
                        AppState.counter = 0
                        activity.pageIndex = selectedPaths.size
                        activity.saveJob = CoroutineScope(Dispatchers.IO).launch {
                            withContext(Dispatchers.Main) {
                                activity.downloadingDialog?.setTitle(
                                    "Saving(" + AppState.counter + "/" + activity.pageIndex + ")..."
                                )
                            }
                            val chunks = selectedPaths.chunked(2)
                            val corChain = ArrayList<Deferred<ArrayList<Bitmap>>>()
                            for (chunk in chunks) {
                                corChain.add(
                                    async { createBitmaps(chunk) }
                                )
                            }
                            val sBitmaps = arrayListOf<Bitmap>()
                            for (i in corChain) sBitmaps.addAll(i.await())
                            sBitmaps.forEachIndexed { index, bitmap ->
                                ++AppState.counter
                                withContext(Dispatchers.Main) {
                                    activity.downloadingDialog?.setTitle(
                                        "Saving(" + index + " /" + sBitmaps.size + ")..."
                                    )
                                }
                            }
                            saveSelected(sBitmaps)
                        }
                    }
                }
            }
            else -> {
                // The non-null assertion means this branch expects savingDialog to have been
                // created already.
                activity.savingDialog!!.dismiss()
                activity.finish()
            }
        }
    }

    /**
     * Writes the pages as PNG files; the saved dialog shows only when none was cut short by a
     * cancel.
     */
    private fun saveSelected(bitmaps: ArrayList<Bitmap>) {
        val savedBefore = activity.savedCount
        PdfToImageActivity.saveBitmaps(activity, ArrayList<Any>(bitmaps))
        // For example, if savedBefore is 3 and 2 bitmaps are passed, the dialog shows only when
        // savedCount reaches 5.
        if (activity.savedCount - savedBefore == bitmaps.size) {
            activity.runOnUiThread { activity.savingDialog?.show() }
        }
    }
}

package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.rename.requestInAppReview
import app.rename.savePreference
import app.review.ReviewCallback
import com.evtavo.office.R
import com.evtavo.office.databinding.RatingdialogBinding

/**
 * The rate-us dialog. "from" is "drawer" (menu, settings, main screen prompts) or "back" (the
 * main screen's back press), which also offers to leave the app.
 */
class RatingDialog(private val activity: Activity, private val from: String) :
    Dialog(activity, R.style.DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = RatingdialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // No ad is loaded into this dialog, so its ad slot and placeholder stay hidden.
        binding.adContainer.visibility = View.GONE
        binding.shimmerView.visibility = View.GONE
        binding.exit.visibility = if (from == "back") View.VISIBLE else View.GONE

        binding.rateUs.setOnClickListener {
            val stars = binding.ratingBar.rating
            if (stars in 1f..3f) {
                // A low score is kept in "rating13" and does not go on to the store review.
                savePreference(activity, "string", "rating13", "done")
                dismiss()
            } else {
                // "rating" = "done" stops the prompts and hides the settings' rate row. The
                // review flow needs nothing back from its callback.
                savePreference(activity, "string", "rating", "done")
                dismiss()
                requestInAppReview(activity, ReviewCallback { })
            }
        }
        binding.cancel.setOnClickListener { dismiss() }
        binding.exit.setOnClickListener {
            dismiss()
            activity.finishAffinity()
        }
    }
}

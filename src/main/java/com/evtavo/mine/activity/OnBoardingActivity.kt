/*
 * Shows onboarding as a pager of three drawables, with a matching row of dot indicators and a next
 * button. The page-change callback and the next-button handler both receive the binding. When the
 * consentForm pref is true and no purchase is recorded, a bottom native ad is requested.
 * setupDotsIndicator builds the dots once, and the public updateDots recolors them for a given
 * position.
 */
package com.evtavo.mine.activity

import ads.AdConfigs
import app.filelist.ImagePagerAdapter as OnBoardingAdapter
import ads.AdActionType as AdPlacement
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DispatchLambda
import app.handlers.AdLoadCallback as OnBoardingAdCallback
import app.handlers.ClickHandler as OnBoardingClickListener
import app.ads.AdSlots
import com.evtavo.office.R
import com.evtavo.office.databinding.ActivityOnBoardingBinding
import kotlin.jvm.internal.Ref
import ads.appopen.BillingManager as PremiumManager
import pager.OnBoardingPageCallback
import app.rename.AppUtilsKt

class OnBoardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnBoardingBinding

    companion object {
        const val START_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val images = listOf(R.drawable.onboarding_image1, R.drawable.onboarding_image2, R.drawable.onboarding_image3)
        val viewPagerAdapter = OnBoardingAdapter(images)
        binding.viewPager.adapter = viewPagerAdapter

        setupDotsIndicator(this, binding.dotsLayout, images.size)

        binding.viewPager.registerOnPageChangeCallback(OnBoardingPageCallback(
            this,
            binding
        ))

        // Puts a DispatchLambda built with index 9 and this activity into the shared AdSlots slot.
        AdSlots.afterOnboardingInterstitial = DispatchLambda(9, this)
        binding.viewPager.setCurrentItem(START_INDEX)

        // Starts at 0, like START_INDEX, and is passed by reference, so the click handler's
        // changes persist across clicks.
        val currentIndex = Ref.IntRef()

        binding.nextBtn.setOnClickListener(OnBoardingClickListener(
            0,
            currentIndex,
            binding,
            images,
            this
        ))

        // consentForm must be exactly true; a null PremiumManager.instance also skips the request,
        // because null == false is false.
        if (AppUtilsKt.getPref(this, "consentForm") == true) {
            if (PremiumManager.instance?.isPurchased == false) {
                AdConfigs.lookUp(AdPlacement.ONBOARDING_BOTTOM_NATIVE, OnBoardingAdCallback(this,1))
            }
        }
    }
    /**
     * Adds one ImageView per page, each starting inactive with 8-pixel left and right margins,
     * then marks index 0 as active.
     */
    private fun setupDotsIndicator(context: Context, layout: LinearLayout, size: Int) {
        val dots = arrayOfNulls<ImageView>(size)
        for (i in dots.indices) {
            dots[i] = ImageView(context).apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.inactive_dot))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(8, 0, 8, 0)
                }
            }
            layout.addView(dots[i])
        }
        updateDots(layout, 0)
    }

    /**
     * Gives every child the inactive drawable except the one at position; a position outside 0
     * until childCount leaves all dots inactive. Every child must be an ImageView or the cast
     * throws.
     */
    fun updateDots(layout: LinearLayout, position: Int) {
        for (i in 0 until layout.childCount) {
            val imageView = layout.getChildAt(i) as ImageView
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (i == position) R.drawable.active_dot else R.drawable.inactive_dot
                )
            )
        }
    }
}

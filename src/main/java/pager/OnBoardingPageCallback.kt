package pager

import androidx.viewpager2.widget.ViewPager2
import com.evtavo.mine.activity.OnBoardingActivity
import com.evtavo.office.databinding.ActivityOnBoardingBinding

/**
 * Keeps the onboarding dots on the page the pager shows, whether it was swiped or moved by Next.
 */
class OnBoardingPageCallback(
    private val activity: OnBoardingActivity,
    private val binding: ActivityOnBoardingBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.updateDots(binding.dotsLayout, position)
    }
}

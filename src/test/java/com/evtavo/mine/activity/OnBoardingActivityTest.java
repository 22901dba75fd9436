/*
 * Drives the onboarding pager the way a user taps through it: each tap of the next button moves
 * the pager one page and lights the matching dot. With the interstitial slot emptied first, a tap
 * on the last page starts Subscription and finishes the screen. The main looper is idled after
 * each page turn so queued work runs before the asserts read the current item.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.assertDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evtavo.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void nextWalksThePagesThenOpensTheOffer() {
        // Cleared so the last tap takes the no-interstitial path; a value left in this static by
        // another test would change which branch runs.
        app.ads.AdSlots.onboardingInterstitial = null;
        OnBoardingActivity screen = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals(3, screen.binding.viewPager.getAdapter().getItemCount());
        assertEquals(3, screen.binding.dotsLayout.getChildCount());
        assertDrawn(screen.binding.viewPager);

        screen.binding.nextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(R.drawable.active_dot, shadowOf(((android.widget.ImageView) screen.binding.dotsLayout.getChildAt(1)).getDrawable()).getCreatedFromResId());
        screen.binding.nextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.binding.viewPager.getCurrentItem());
        // Nothing has started yet, because the two taps only turned pages.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With no interstitial loaded, a tap on the last page opens Subscription and leaves.
        screen.binding.nextBtn.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Subscription.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric tests check that the Subscription offer screen's behaviour depends on its `from`
 * extra. Opened from the splash, it ignores Back, links out to terms and details, and on cancel
 * marks onboarding done and opens MainActivity. Opened from a feature limit, cancel runs the
 * callback queued in AppState for that limit and finishes without starting anything. The static
 * `BillingManager.instance` and the AppState callbacks are shared state, so the tests reset them.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ads.appopen.BillingManager;
import app.rename.AppState;
import app.rename.AppUtilsKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaid() {
        // No billing instance survives from an earlier test, so each offer starts unpaid.
        BillingManager.instance = null;
    }

    /**
     * The `from` extra selects which cancel route the screen takes.
     */
    private Subscription open(String from) {
        return Robolectric.buildActivity(Subscription.class, new Intent(app, Subscription.class).putExtra("from", from)).setup().get();
    }

    @Test
    public void cancelAfterOnboardingOpensMainOnce() {
        Subscription offer = open("splash");
        // The trial line is compared character for character, including its spacing.
        assertEquals("3 days free trial, then   .... /year Cancel Anytime.", offer.binding.trail1.getText().toString());
        offer.onBackPressed();
        // Opened from the splash, Back does not close the offer.
        assertFalse(offer.isFinishing());

        offer.binding.tos.performClick();
        assertTrue(shadowOf(offer).getNextStartedActivity().getDataString().startsWith("https://"));
        offer.binding.details.performClick();
        assertEquals(SubscriptionDetails.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());

        // Nothing is loaded from the store: the purchase button does nothing.
        offer.binding.continueNow.performClick();
        // Any posted work runs first, so the checks below see everything the click caused.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(offer).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(offer.isFinishing());
        // A store product whose first offer has an empty token stops the purchase.
        BillingManager store = BillingManager.instance;
        store.ready = true;
        store.pendingPurchase = new p3.l_2();
        p3.k_2 yearly = new p3.k_2();
        yearly.a = "";
        store.pendingPurchase.h.add(yearly);
        // The exception escapes the click handler and surfaces through `performClick`.
        assertThrows(IllegalArgumentException.class, () -> offer.binding.continueNow.performClick());
        // Clearing the instance again means the cancel click below meets no store state.
        BillingManager.instance = null;

        // Cancel from the splash records onboarding as shown and the subscription offer as used.
        offer.binding.cancel.performClick();
        assertEquals(Boolean.TRUE, AppUtilsKt.getPreference(app, "isShowOnBoarding"));
        assertEquals("no", AppUtilsKt.getPreference(app, "sub_after_splash"));
        assertEquals(MainActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offer.isFinishing());
    }

    @Test
    public void cancelFromALimitRunsWhatTheLimitQueued() {
        // The two callbacks add different amounts, so the total shows which one ran.
        AtomicInteger runs = new AtomicInteger();
        AppState.INSTANCE.setSubscriptionCallback(() -> { runs.incrementAndGet(); return Unit.INSTANCE; });
        AppState.itpCallback = () -> { runs.addAndGet(10); return Unit.INSTANCE; };

        Subscription files = open("sub_files_counter");
        files.binding.cancel.performClick();
        // A total of 1 means only the subscription callback ran for `sub_files_counter`.
        assertEquals(1, runs.get());
        assertTrue(files.isFinishing());
        // The limit route finishes the offer without opening another screen.
        assertNull(shadowOf(files).getNextStartedActivity());

        Subscription images = open("itp");
        images.binding.cancel.performClick();
        // The total moves from 1 to 11, so only the itp callback ran for `itp`, adding 10.
        assertEquals(11, runs.get());
        assertEquals("no", AppUtilsKt.getPreference(app, "sub_after_itp"));
        // Only checks that `last_time` is not this fixed value.
        assertNotEquals("01/06/2022 11:00 PM", AppUtilsKt.getPreference(app, "last_time"));
        assertTrue(images.isFinishing());
        // The limit routes leave the onboarding flag false.
        assertEquals(Boolean.FALSE, AppUtilsKt.getPreference(app, "isShowOnBoarding"));
        // Both callbacks are static, so they are cleared to keep them out of later tests.
        AppState.INSTANCE.setSubscriptionCallback(null);
        AppState.itpCallback = null;
    }
}

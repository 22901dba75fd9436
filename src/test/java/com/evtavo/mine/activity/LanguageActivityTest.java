/*
 * Tests the language screen: the 17-row list with the saved language ticked, saving a new choice,
 * the locale that later screens pick up, and both back routes to onboarding. It also covers the
 * conditions under which the bottom native ad is requested: a feature-limit entry, consent, and no
 * subscription. Preferences and statics are set before each screen is built because the screen
 * reads them when it is created.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.appopen.BillingManager;
import app.filelist.LanguageBindingHolder;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import app.ads.AdSlots;
import model.FeatureLimit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the bound holder at that adapter position. It is null if the row has not been laid
     * out.
     */
    private static LanguageBindingHolder row(RecyclerView list, int position) {
        return (LanguageBindingHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void choiceIsSavedAppliedAndLeadsToOnboarding() {
        // Saving "fr" first should leave row 4, which is French, ticked and the others unticked.
        AppUtilsKt.savePreference(app, "string", "currentLanguage", "fr");
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("French", row(list, 4).binding.langNameTv.getText().toString());
        assertEquals(View.VISIBLE, row(list, 4).binding.checkBox.getVisibility());
        assertEquals(View.GONE, row(list, 0).binding.checkBox.getVisibility());

        row(list, 5).itemView.performClick();
        // Idling the main looper runs the posted update, so the tick has moved before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(list, 5).binding.checkBox.getVisibility());
        assertEquals(View.GONE, row(list, 4).binding.checkBox.getVisibility());
        screen.getBinding().doneBtn.performClick();
        // Row 5 was tapped and "es" is saved, so row 5 is the language stored under that code.
        assertEquals("es", AppUtilsKt.getPreference(app, "currentLanguage"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(screen.isFinishing());

        // The next screens open in the saved language.
        Subscription offer = Robolectric.buildActivity(Subscription.class).setup().get();
        assertEquals("es", offer.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Lector de PDF sin anuncios", offer.binding.pdfReader.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, offer.binding.pdfReader.getLayoutDirection());

        // Arabic reads Arabic, mirrored.
        AppUtilsKt.savePreference(app, "string", "currentLanguage", "ar");
        // The saved code is switched directly and a new screen is built. Its text is expected to
        // change and its layout to mirror to right to left.
        offer = Robolectric.buildActivity(Subscription.class).setup().get();
        assertEquals("قارئ PDF بدون إعلانات", offer.binding.pdfReader.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, offer.binding.pdfReader.getLayoutDirection());
    }

    @Test
    public void backAlsoGoesOnToOnboarding() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.getBinding().backBtn.performClick();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        again.onBackPressed();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdIsAskedForOnlyWithConsentAndNoSubscription() {
        // An entry under this name with show set is what lets the screen request the ad.
        FeatureLimit entry = new FeatureLimit();
        entry.name = "LANGUAGE_BOTTOM_NATIVE";
        entry.show = true;
        entry.id = "";
        AppState.featureLimits.add(entry);
        // A new billing instance, so the user counts as not subscribed.
        BillingManager.instance = new BillingManager();
        // Consent and no subscription: the screen waits for the ad, which never fills.
        Robolectric.buildActivity(LanguageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A callback set with no ad stored shows that a request was made and is still pending.
        assertNotNull(AdSlots.onLanguageNativeLoaded);
        assertNull(AdSlots.languageNative);

        // Clearing the callback lets each of the following builds show whether it requested again.
        AdSlots.onLanguageNativeLoaded = null;
        // A subscriber gets no request, and without consent there is no request either.
        BillingManager.instance.subscribed = true;
        Robolectric.buildActivity(LanguageActivity.class).setup();
        assertNull(AdSlots.onLanguageNativeLoaded);
        BillingManager.instance.subscribed = false;
        AppUtilsKt.savePreference(app, "bool", "consentForm", false);
        Robolectric.buildActivity(LanguageActivity.class).setup();
        assertNull(AdSlots.onLanguageNativeLoaded);
        // Restores the billing and feature-limit statics so later tests start clean.
        BillingManager.instance = null;
        AppState.featureLimits.clear();
    }
}

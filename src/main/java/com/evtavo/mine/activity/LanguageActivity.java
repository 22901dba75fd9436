/*
 * Lets the user pick an app language and then moves on to onboarding. The saved "currentLanguage"
 * code goes into one DialogRef, which is shared by the list callback, the done-button handler and
 * a LanguageCallback published in AdSlots.afterLanguageInterstitial. Back always opens onboarding
 * instead of returning. Bottom native ads are requested only when consent is stored as Boolean
 * TRUE and BillingManager.instance exists and is not subscribed.
 */
package com.evtavo.mine.activity;

import ads.AdConfigs;
import app.filelist.ListAdapter;

import ads.AdActionType;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import ads.appopen.ActivityAdLambda;
import ads.appopen.BillingManager;

import callbacks.LanguageCallback;

import app.actions.ClickHandler;

import com.evtavo.office.databinding.ActivityLanguageBinding;

import app.handlers.LangSubscriptionCallback;
import app.handlers.NativeAdHandler;

import java.util.ArrayList;

import app.language.LanguageItem;

import kotlin.jvm.internal.Intrinsics;
import util.DialogRef;

import app.rename.AppUtilsKt;

public final class LanguageActivity extends BaseActivity {
    // Class-initialization marker, always 0.
    public static final int INIT_FLAG = 0;
    public ActivityLanguageBinding binding;
    private LanguageCallback languageCallback;

    public final ActivityLanguageBinding getBinding() {
        ActivityLanguageBinding activityLanguageBinding = this.binding;
        if (activityLanguageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityLanguageBinding;
    }

    /**
     * Marks the launch with extra "from" = "splash" and then finishes, so this screen is not left
     * on the back stack.
     */
    public final void openOnboarding() {
        startActivity(new Intent(this, OnBoardingActivity.class).putExtra("from", "splash"));
        finish();
    }

    /**
     * Does not call super: back never just closes this screen but always goes on to onboarding.
     */
    @Override
    public final void onBackPressed() {
        openOnboarding();
    }

    @Override
    public void onDestroy() {
        // Compared by identity, so the slot is cleared only if it still holds this screen's
        // callback. A callback set by another instance stays.
        if (app.ads.AdSlots.afterLanguageInterstitial == languageCallback) {
            app.ads.AdSlots.afterLanguageInterstitial = null;
        }
        languageCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLanguageBinding inflate = ActivityLanguageBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        // The list callback, the LanguageCallback and the done ClickHandler all get this same
        // DialogRef, so they share one language value.
        DialogRef dialogRef = new DialogRef();
        dialogRef.value = AppUtilsKt.getPreference(this, "currentLanguage").toString();
        ArrayList<LanguageItem> languages = AppUtilsKt.getLanguages();
        // If getLanguages returns null, nothing is marked and no adapter is set, leaving the list
        // empty. The list is shared and kept, so a mark left by an earlier screen is cleared.
        if (languages != null) {
            for (LanguageItem languageItem : languages) {
                languageItem.selected = Intrinsics.areEqual(dialogRef.value, languageItem.code);
            }
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (languages != null) {
            getBinding().recyclerView.setAdapter(new ListAdapter(languages, new LangSubscriptionCallback(0, dialogRef)));
        }
        languageCallback = new LanguageCallback(2, this, dialogRef);
        app.ads.AdSlots.afterLanguageInterstitial = languageCallback;
        getBinding().doneBtn.setOnClickListener(new ClickHandler(1, this, dialogRef));
        getBinding().backBtn.setOnClickListener(new app.handlers.BackClickListener(4, this));
        // Only an actual Boolean true passes. A missing preference or a string such as "true"
        // skips the ad lookup.
        if (Intrinsics.areEqual(AppUtilsKt.getPreference(this, "consentForm"), Boolean.TRUE)) {
            BillingManager billingManager = BillingManager.instance;
            if (billingManager != null && !billingManager.subscribed) {
                AdActionType adActionType = AdActionType.LANGUAGE_BOTTOM_NATIVE;
                // The same ad type is looked up twice, each time with a different handler built on
                // this activity.
                AdConfigs.lookUp(adActionType, new NativeAdHandler(this, 1));
                AdConfigs.lookUp(adActionType, new ActivityAdLambda(this, 4));
            }
        }
    }
}

/*
 * Builds the subscription offer screen. After inflating the layout, it sets decor system-UI flags
 * and a status bar color of 0 (fully transparent). It then reads the first offer's first pricing
 * phase from the shared BillingManager's pendingPurchase to fill the trial line, showing dots when
 * no price is known. Four buttons get SubscriptionClickListener with tags 0 to 3, and the continue
 * button also starts an entry animation. A DispatchLambda tied to this screen is stored in
 * AppState.callback, and back presses are ignored.
 */
package com.evtavo.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.DispatchLambda;

import ads.appopen.BillingManager;

import app.handlers.SubscriptionClickListener;

import app.rename.AppState;
import app.rename.AppUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivitySubscriptionBinding;

import base.BaseActivity;

import billing.PricingPhase;
import billing.ProductDetails;
import billing.SubscriptionOfferDetails;

import kotlin.jvm.internal.Intrinsics;
import pricing.PricingPhases;

import java.util.List;

public final class Subscription extends BaseActivity {
    // Read by SubscriptionClickListener as a class-initialization marker.
    public static int initialValue;
    /**
     * Set at the start of onCreate; each later access re-reads it and throws if it is still null.
     */
    public ActivitySubscriptionBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AppUtilsKt.applySavedLanguage(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding inflate = ActivitySubscriptionBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(inflate.getRoot());
        FirebaseAnalytics.getInstance(this).a("Subscription_Screen");
        Window window = this.getWindow();
        View decorView;
        // The decor view is touched only when a window is present.
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }

        if (decorView != null) {
            decorView.setSystemUiVisibility(1280);
        }

        this.getWindow().setStatusBarColor(0);
        // The shared BillingManager is created here if no earlier code has made one.
        BillingManager billingManager = BillingManager.instance;
        if (billingManager == null) {
            billingManager = new BillingManager();
            BillingManager.instance = billingManager;
        }

        ActivitySubscriptionBinding currentBinding;
        if (billingManager.pendingPurchase != null) {
            ProductDetails details = billingManager.pendingPurchase;
            List offers;
            SubscriptionOfferDetails offer;
            PricingPhases phases;
            List phaseList;
            PricingPhase phase;
            String price;
            // Walks details, then the first offer, then its pricing phases, then the first phase,
            // and takes its formattedPrice. A null at any link gives a null price.
            if (details != null && (offers = details.subscriptionOfferDetails) != null
                    && (offer = (SubscriptionOfferDetails) offers.get(0)) != null
                    && (phases = offer.pricingPhases) != null && (phaseList = phases.phaseList) != null
                    && (phase = (PricingPhase) phaseList.get(0)) != null) {
                price = phase.formattedPrice;
            } else {
                price = null;
            }

            if (price != null) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // For example, a formattedPrice of 9.99 gives the three_days_trail text followed
                // by " 9.99 /year Cancel Anytime.".
                currentBinding.trail1.setText(this.getResources().getString(R.string.three_days_trail) + " " + price + " /year Cancel Anytime.");
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Without a price the same sentence shows dots where the price would be.
                currentBinding.trail1.setText(this.getResources().getString(R.string.three_days_trail) + "   .... /year Cancel Anytime.");
            }
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.trail1.setText(this.getResources().getString(R.string.three_days_trail) + "   .... /year Cancel Anytime.");
        }

        // The anim_right_left animation starts on continueNow before its click listener is set.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_right_left);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.continueNow.startAnimation(animation);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each button's listener receives this activity and its own tag: 0 for cancel, 1 for tos,
        // 2 for details and 3 for continueNow.
        currentBinding.cancel.setOnClickListener(new SubscriptionClickListener(this, 0));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.tos.setOnClickListener(new SubscriptionClickListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.details.setOnClickListener(new SubscriptionClickListener(this, 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.continueNow.setOnClickListener(new SubscriptionClickListener(this, 3));
        // Stores a DispatchLambda with tag 12 and this activity in the shared AppState.callback,
        // replacing any earlier value.
        AppState.callback = new DispatchLambda(12, this);
    }

    // back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }
}

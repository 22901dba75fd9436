/*
 * Shows the subscription details screen. It applies the saved language to the context, inflates
 * the layout, and sets up the action bar with a back button, hidden crown and search icons, and a
 * localized title. The back arrow is turned 180 degrees in right-to-left layouts, and presses go
 * to BackClickListener with tag 6.
 */
package com.evtavo.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.rename.AppUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivitySubscriptionDetailsBinding;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetails extends BaseActivity {
    /**
     * Set in onCreate; each later access re-reads it and throws if it is still null.
     */
    public ActivitySubscriptionDetailsBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super.attachBaseContext, so the saved language acts on the context this
        // screen has just been given.
        AppUtilsKt.applySavedLanguage(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionDetailsBinding inflate = ActivitySubscriptionDetailsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(inflate.getRoot());
        FirebaseAnalytics.getInstance(this).a("Subscription_Details");
        ActivitySubscriptionDetailsBinding currentBinding;
        // Rotation is set in both branches, 180 for right-to-left and 0 otherwise, so the arrow
        // never keeps a rotation from the layout file.
        if (AppUtilsKt.isRtlLayout()) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.actionBar.back.setRotation(180.0F);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.actionBar.back.setRotation(0.0F);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The listener receives tag 6 and this activity, and decides what the press does.
        currentBinding.actionBar.back.setOnClickListener(new app.handlers.BackClickListener(6, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The crown and search icons of the action bar are hidden on this screen.
        currentBinding.actionBar.crown.setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.actionBar.searchIcon.setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.actionBar.title.setText(this.getResources().getString(R.string.subscript_details));
    }
}

/*
 * Shows a thumbnails grid. onCreate inflates the layout and configures the action bar: hidden
 * crown and search icons, a title, a back arrow turned for right-to-left, and BackClickListener
 * with tag 7. It gives the list a three-column GridLayoutManager, then posts ScreenSetupRunnable
 * with tag 26 on the main looper to run 200 ms later. The system back button resets
 * AppState.selectedPage to -1 before the activity closes.
 */
package com.evtavo.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.handlers.ScreenSetupRunnable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.filelist.ThumbnailAdapter;

import app.rename.AppState;
import app.rename.AppUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityThumbnailsBinding;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class Thumbnails extends BaseActivity {
    /**
     * Set in onCreate; each later access re-reads it and throws if it is still null.
     */
    public ActivityThumbnailsBinding binding;
    /**
     * Not assigned anywhere in this class.
     */
    public ThumbnailAdapter adapter;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        AppUtilsKt.applySavedLanguage(this);
    }

    /**
     * Sets the shared selectedPage to -1 before the default back handling closes the activity. A
     * tap on the action-bar arrow goes through BackClickListener instead of this method.
     */
    @Override
    public final void onBackPressed() {
        AppState.selectedPage = -1;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThumbnailsBinding inflate = ActivityThumbnailsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ActivityThumbnailsBinding currentBinding;
        this.setContentView(inflate.getRoot());
        FirebaseAnalytics.getInstance(this).a("Thumbnails_Screen");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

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

        currentBinding.actionBar.title.setText(this.getResources().getString(R.string.thumbnail_view));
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

        // The listener receives tag 7 and this activity, and decides what the press does.
        currentBinding.actionBar.back.setOnClickListener(new app.handlers.BackClickListener(7, this));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The grid gets three columns, but no adapter is set in onCreate. The setup posted on the
        // next line runs 200 ms later on the main thread, after onCreate has returned.
        currentBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        (new Handler(this.getMainLooper())).postDelayed(new ScreenSetupRunnable(26, this), 200L);
    }

    @Override
    public final void onDestroy() {
        // Only the default teardown runs. adapter is not released here.
        super.onDestroy();
    }
}

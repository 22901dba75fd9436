/*
 * Reads saved preferences into the settings screen's switches and labels, then wires each row to a
 * handler. Clicks go to SettingClickListener with codes 0 to 7, and switch changes go to
 * SettingCheckedListener with codes 0 to 2, each given this activity. A SettingsActionRunner is
 * published in AppState.settingsCallback while the screen lives, and another one is built into
 * dialogHelper at construction. Back returns the marquee flag to the caller as a result.
 */
package com.evtavo.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import base.BaseActivity;

import app.actions.ClickHandler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivitySettingBinding;

import dialogs.DialogHelper;

import app.handlers.SettingCheckedListener;
import app.handlers.SettingClickListener;
import app.handlers.SettingsActionRunner;

import java.util.ArrayList;

import app.rename.AppState;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Setting extends BaseActivity {
    // Class-initialization marker, always 0.
    public static final int INIT_FLAG = 0;
    public static final int requestCode = 0;
    public static final int defaultIndex = 0;
    public ActivitySettingBinding binding;
    /**
     * Sent back as the "marquee" extra when back is pressed. It is false unless set before then.
     */
    public boolean marquee;
    public final DialogHelper dialogHelper;

    /**
     * dialogHelper is final and built here, so it exists before onCreate runs.
     */
    public Setting() {
        SettingsActionRunner actionRunner = new SettingsActionRunner(this, 1);
        this.dialogHelper = new DialogHelper(actionRunner);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtilsKt.getPreference(this, "theme").toString();
        ActivitySettingBinding inflate = ActivitySettingBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Only the exact string "done" hides the rate button. onResume repeats the check, so the
        // button also hides on returning to this screen.
        if (Intrinsics.areEqual(AppUtilsKt.getPreference(this, "rating"), "done")) {
            this.binding.rateUs.setVisibility(View.GONE);
        }
        this.binding.privacy.setOnClickListener(new SettingClickListener(this, 0));
        this.binding.shareApp.setOnClickListener(new SettingClickListener(this, 2));
        this.binding.rateUs.setOnClickListener(new SettingClickListener(this, 3));
        this.binding.actionBar.crown.setVisibility(View.VISIBLE);
        AppState.settingsCallback = new SettingsActionRunner(this, 0);
        Object preference = AppUtilsKt.getPreference(this, "volumeScroll");
        Object preference2 = AppUtilsKt.getPreference(this, "screenOn");
        Object preference3 = AppUtilsKt.getPreference(this, "marquee");
        this.binding.actionBar.title.setText(getResources().getString(R.string.settings));
        this.binding.actionBar.searchIcon.setVisibility(View.GONE);
        if (AppUtilsKt.isRtlLayout()) {
            this.binding.actionBar.back.setRotation(180.0f);
        } else {
            this.binding.actionBar.back.setRotation(0.0f);
        }
        this.binding.actionBar.back.setOnClickListener(new SettingClickListener(this, 4));
        // Volume and screen-on default to on: any stored value other than "off", null included,
        // checks them. Marquee defaults to off and is checked only for "on". Example: with nothing
        // saved, volume is on, screen-on is on and marquee is off.
        this.binding.volume.setChecked(!Intrinsics.areEqual(preference, "off"));
        this.binding.screenOn.setChecked(!Intrinsics.areEqual(preference2, "off"));
        this.binding.marqueBtn.setChecked(Intrinsics.areEqual(preference3, "on"));
        this.binding.clearRecent.setOnClickListener(new SettingClickListener(this, 5));
        this.binding.actionBar.crown.setOnClickListener(new SettingClickListener(this, 6));
        String obj2 = AppUtilsKt.getPreference(this, "appMode").toString();
        // Each hash branch is confirmed with equals, so only "light", "dark" and "system" change
        // the label. Any other value leaves themeNameTv as the layout set it.
        int hashCode = obj2.hashCode();
        if (hashCode != -887328209) {
            if (hashCode != 3075958) {
                if (hashCode == 102970646 && obj2.equals("light")) {
                    this.binding.themeNameTv.setText(getResources().getString(R.string.light_mode));
                }
            } else if (obj2.equals("dark")) {
                this.binding.themeNameTv.setText(getResources().getString(R.string.dark_mode));
            }
        } else if (obj2.equals("system")) {
            this.binding.themeNameTv.setText(getResources().getString(R.string.system_default));
        }
        this.binding.box2.setOnClickListener(new SettingClickListener(this, 7));
        // The change listeners are attached after the setChecked calls above, so restoring the
        // saved states does not reach them as changes.
        this.binding.volume.setOnCheckedChangeListener(new SettingCheckedListener(this, 0));
        this.binding.screenOn.setOnCheckedChangeListener(new SettingCheckedListener(this, 1));
        this.binding.marqueBtn.setOnCheckedChangeListener(new SettingCheckedListener(this, 2));
        ArrayList languages = AppUtilsKt.getLanguages();
        String obj3 = AppUtilsKt.getLanguageName(AppUtilsKt.getPreference(this, "currentLanguage").toString());
        // The label is replaced only when a name is found. An empty result leaves the layout's
        // text.
        if (obj3.length() > 0) {
            this.binding.langNameTv.setText(obj3);
        }
        // The language list read above is handed to the language row's ClickHandler with code 3.
        this.binding.languageBtn.setOnClickListener(new ClickHandler(3, this, languages));
        this.binding.manageSubscription.setOnClickListener(new SettingClickListener(this, 1));
        FirebaseAnalytics.getInstance(this).a("Setting_Screen");
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so AppState no longer holds a runner bound to this
        // destroyed screen.
        AppState.settingsCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Intrinsics.areEqual(AppUtilsKt.getPreference(this, "rating"), "done")) {
            this.binding.rateUs.setVisibility(View.GONE);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        AppUtilsKt.applySavedLanguage(this);
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // The result is set before super.onBackPressed finishes the activity, or
        // it would not reach the caller.
        intent.putExtra("marquee", this.marquee);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}

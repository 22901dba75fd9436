/*
 * Builds the settings screen from stored preferences. onCreateView inflates and stores the
 * binding, then onViewCreated reads each preference through AppUtilsKt.getPreference, sets
 * switches and labels, and attaches the listeners. A SettingsCallback sits in the shared
 * AppState.listener from onViewCreated until onDestroyView clears it. Each preference read is
 * guarded by a getActivity null check; when the activity is null the read yields null and the
 * control takes its fallback branch.
 */
package com.evtavo.mine.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.office.databinding.FragmentSettingsBinding;

import app.rename.AppState;
import app.rename.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import settings.SettingsCallback;
import app.files2.SettingsClickListener;
import app.files2.SettingsToggleListener;

import app.actions.ClickHandler;

import java.util.ArrayList;

import coroutines.ObserveFavouriteCoroutine;

/**
 * Settings screen: copies stored preferences into switches and labels, then wires the handlers.
 * All view access goes through getBinding, so nothing here may run before onCreateView has stored
 * the binding.
 */
public final class SettingsFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    // Class-initialization markers, always 0.
    public static final int settingsState = 0;
    public static final int requestCode = 0;
    public static final int defaultIndex = 0;
    public static final int initMarker = 0;
    /**
     * Set only in onCreateView and read through getBinding, which throws while it is still null.
     */
    public FragmentSettingsBinding binding;
    /**
     * Built once per instance in the constructor from a SettingsCallback carrying index 1; the
     * callback that onViewCreated stores in AppState carries index 0 and is a separate object.
     */
    public final ObserveFavouriteCoroutine helper;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsFragment() {
        SettingsCallback settingsCallback = new SettingsCallback(this, 1);
        this.helper = new ObserveFavouriteCoroutine(settingsCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When getActivity is null the read becomes null, the comparison with "done" fails, and
        // rateUs keeps whatever visibility it already has.
        FragmentActivity activity = getActivity();
        // This repeats the check in onViewCreated, so rateUs is hidden whenever "rating" is stored
        // as "done" at the time onResume runs, not only when the view was set up.
        if (Intrinsics.areEqual(activity != null ? AppUtilsKt.getPreference(activity, "rating") : null, "done")) {
            getBinding().rateUs.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroyView() {
        boolean active = AppState.active;
        // This drops the SettingsCallback that onViewCreated puts in AppState.listener, so AppState
        // keeps no callback bound to this fragment.
        AppState.listener = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity themeActivity = getActivity();
        String.valueOf(themeActivity != null ? AppUtilsKt.getPreference(themeActivity, "theme") : null);
        FragmentActivity ratingActivity = getActivity();
        if (Intrinsics.areEqual(ratingActivity != null ? AppUtilsKt.getPreference(ratingActivity, "rating") : null, "done")) {
            getBinding().rateUs.setVisibility(View.GONE);
        }

        // Each clickable view gets its own SettingsClickListener holding this fragment and a
        // distinct index, 0 to 5 across privacy, shareApp, rateUs, clearRecent, box2 and
        // manageSubscription.
        getBinding().privacy.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().shareApp.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().rateUs.setOnClickListener(new SettingsClickListener(this, 2));

        AppState.listener = new SettingsCallback(this, 0);
        FragmentActivity volumeActivity = getActivity();
        Object volumeScroll = volumeActivity != null ? AppUtilsKt.getPreference(volumeActivity, "volumeScroll") : null;
        FragmentActivity screenOnActivity = getActivity();
        Object screenOn = screenOnActivity != null ? AppUtilsKt.getPreference(screenOnActivity, "screenOn") : null;
        FragmentActivity marqueeActivity = getActivity();
        Object marquee = marqueeActivity != null ? AppUtilsKt.getPreference(marqueeActivity, "marquee") : null;

        // Volume and screenOn are checked unless the stored value is exactly "off". Example:
        // volumeScroll read as null gives areEqual(null, "off") false, so setChecked(true).
        if (!Intrinsics.areEqual(volumeScroll, "off")) {
            getBinding().volume.setChecked(true);
        } else {
            getBinding().volume.setChecked(false);
        }
        if (!Intrinsics.areEqual(screenOn, "off")) {
            getBinding().screenOn.setChecked(true);
        } else {
            getBinding().screenOn.setChecked(false);
        }
        // Marquee uses the opposite fallback: it is checked only for exactly "on", so null or any
        // other value leaves it unchecked.
        getBinding().marqueBtn.setChecked(Intrinsics.areEqual(marquee, "on"));
        getBinding().clearRecent.setOnClickListener(new SettingsClickListener(this, 3));

        // Show the name of the stored app mode
        FragmentActivity modeActivity = getActivity();
        // String.valueOf turns a null read into the text "null", which matches no branch below, so
        // themeNameTv keeps its layout text.
        String appMode = String.valueOf(modeActivity != null ? AppUtilsKt.getPreference(modeActivity, "appMode") : null);
        // The hash picks a branch and equals confirms it, so a different string sharing a hash
        // sets nothing, and any value other than the three names leaves the label unchanged.
        int hashCode = appMode.hashCode();
        if (hashCode != -887328209) {
            if (hashCode != 3075958) {
                if (hashCode == 102970646 && appMode.equals("light")) {
                    getBinding().themeNameTv.setText(requireContext().getString(com.evtavo.office.R.string.light_mode));
                }
            } else if (appMode.equals("dark")) {
                getBinding().themeNameTv.setText(requireContext().getString(com.evtavo.office.R.string.dark_mode));
            }
        } else if (appMode.equals("system")) {
            getBinding().themeNameTv.setText(requireContext().getString(com.evtavo.office.R.string.system_default));
        }

        getBinding().box2.setOnClickListener(new SettingsClickListener(this, 4));
        // The toggle listeners are attached after the setChecked calls above, so restoring stored
        // state does not fire them. Attaching them earlier would run the handlers whenever a
        // stored value differs from the layout's initial state.
        getBinding().volume.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        getBinding().screenOn.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        getBinding().marqueBtn.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));

        ArrayList languages = AppUtilsKt.getLanguages();
        FragmentActivity languageActivity = getActivity();
        String languageName = AppUtilsKt.getLanguageName(String.valueOf(languageActivity != null ? AppUtilsKt.getPreference(languageActivity, "currentLanguage") : null));
        // An empty name leaves langNameTv with its layout text.
        if (languageName.length() > 0) {
            getBinding().langNameTv.setText(languageName);
        }
        getBinding().languageBtn.setOnClickListener(new ClickHandler(9, this, languages));

        getBinding().manageSubscription.setOnClickListener(new SettingsClickListener(this, 5));
        FirebaseAnalytics.getInstance(requireContext()).a("Setting_Screen");
    }

    /**
     * onViewCreated and onResume reach every view through this method. Both run after onCreateView
     * has stored the binding, so the throwing path is not taken in the normal lifecycle.
     */
    public final FragmentSettingsBinding getBinding() {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            return fragmentSettingsBinding;
        }
        // This is reached only when binding was never set, before onCreateView ran. The throw after it means
        // getBinding never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching here as well would add the view twice.
        FragmentSettingsBinding inflatedBinding = FragmentSettingsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        // The field must be set before the getBinding call on the next line, which throws while it
        // is null.
        this.binding = inflatedBinding;
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}

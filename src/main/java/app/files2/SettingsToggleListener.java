/*
 * Saves a settings switch's state as the string preference "on" or "off", with the key chosen by
 * type: 0 is "volumeScroll", 1 is "screenOn", and any other type is "marquee". Each write goes
 * through AppUtilsKt.savePreference with the kind "string" on the fragment's activity. When the
 * fragment has no activity the change is not saved, so the switch and the stored value can differ.
 */
package app.files2;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.evtavo.mine.ui.fragments.SettingsFragment;

import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsToggleListener(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        SettingsFragment settingsFragment = this.fragment;
        switch (type) {
            case 0:
                int state = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Checked maps to "on" and unchecked to "off"; code that reads these keys must
                // compare strings, not booleans.
                if (isChecked) {
                    FragmentActivity activity = settingsFragment.getActivity();
                    if (activity != null) {
                        AppUtilsKt.savePreference(activity, "string", "volumeScroll", "on");
                        return;
                    }
                    return;
                }
                FragmentActivity activity2 = settingsFragment.getActivity();
                if (activity2 != null) {
                    AppUtilsKt.savePreference(activity2, "string", "volumeScroll", "off");
                    return;
                }
                return;
            // Same pattern as above, but it writes the screen-on key.
            case 1:
                int state2 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (isChecked) {
                    FragmentActivity activity3 = settingsFragment.getActivity();
                    if (activity3 != null) {
                        AppUtilsKt.savePreference(activity3, "string", "screenOn", "on");
                        return;
                    }
                    return;
                }
                FragmentActivity activity4 = settingsFragment.getActivity();
                if (activity4 != null) {
                    AppUtilsKt.savePreference(activity4, "string", "screenOn", "off");
                    return;
                }
                return;
            // Every type other than 0 and 1 writes the marquee key, so an unexpected type changes
            // that setting.
            default:
                int state3 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (isChecked) {
                    FragmentActivity activity5 = settingsFragment.getActivity();
                    if (activity5 != null) {
                        AppUtilsKt.savePreference(activity5, "string", "marquee", "on");
                        return;
                    }
                    return;
                }
                FragmentActivity activity6 = settingsFragment.getActivity();
                if (activity6 != null) {
                    AppUtilsKt.savePreference(activity6, "string", "marquee", "off");
                    return;
                }
                return;
        }
    }
}

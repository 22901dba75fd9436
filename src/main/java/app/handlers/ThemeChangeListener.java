/*
 * Applies the theme chosen in a radio group. Variant 0 handles the Setting activity, and any other
 * variant handles a SettingsFragment. For the checked id, it saves "dark", "light" or "system"
 * under the "appMode" string preference, sets the matching night mode and shows the theme's name
 * in themeNameTv. It then dismisses the dialog held in dialogRef, finishes the task's activities
 * and starts MainActivity, so the app reopens on its main screen under the new mode.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import appcompat.ThemeDelegate;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivitySettingBinding;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import util.DialogRef;

public final class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int variant;
    /**
     * This is a Setting when variant is 0 and a SettingsFragment otherwise. Each branch casts it,
     * so a mismatch throws ClassCastException.
     */
    public final Object owner;
    public final DialogRef dialogRef;

    public ThemeChangeListener(Object obj, DialogRef dialogRef, int i) {
        this.variant = i;
        this.owner = obj;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int variant = this.variant;
        DialogRef dialogRef = this.dialogRef;
        Object obj = this.owner;
        switch (variant) {
            case 0:
                Setting setting = (Setting) obj;
                Intrinsics.checkNotNullParameter(setting, "this$0");
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                // Only the three known ids save a preference or change the label. Any other id
                // still goes on to the dismiss and restart below.
                if (i == R.id.darkMode) {
                    AppUtilsKt.savePreference(setting, "string", "appMode", "dark");
                    // The value 2 is AppCompatDelegate's MODE_NIGHT_YES. The light case passes 1
                    // (MODE_NIGHT_NO) and the system case passes -1 (MODE_NIGHT_FOLLOW_SYSTEM).
                    ThemeDelegate.setNightMode(2);
                    ActivitySettingBinding activitySettingBinding = setting.binding;
                    if (activitySettingBinding != null) {
                        activitySettingBinding.themeNameTv.setText(setting.getResources().getString(R.string.dark_mode));
                    } else {
                        // A null binding throws UninitializedPropertyAccessException, and the
                        // throw null after it is never reached. By then the preference and night
                        // mode have already changed, but the dialog stays open.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (i == R.id.lightMode) {
                    AppUtilsKt.savePreference(setting, "string", "appMode", "light");
                    ThemeDelegate.setNightMode(1);
                    ActivitySettingBinding activitySettingBinding2 = setting.binding;
                    if (activitySettingBinding2 != null) {
                        activitySettingBinding2.themeNameTv.setText(setting.getResources().getString(R.string.light_mode));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (i == R.id.systemMode) {
                    AppUtilsKt.savePreference(setting, "string", "appMode", "system");
                    ThemeDelegate.setNightMode(-1);
                    ActivitySettingBinding activitySettingBinding3 = setting.binding;
                    if (activitySettingBinding3 != null) {
                        activitySettingBinding3.themeNameTv.setText(setting.getResources().getString(R.string.system_default));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ((Dialog) dialogRef.value).dismiss();
                // finishAffinity closes this activity and the ones below it in the task.
                // MainActivity then starts as a new root instead of on top of the old screens.
                setting.finishAffinity();
                setting.startActivity(new Intent(setting, MainActivity.class));
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogRef, "$dialog");
                if (i == R.id.darkMode) {
                    // If there is no host activity, only the saved preference is skipped. Night
                    // mode still changes, and requireContext on the label line throws
                    // IllegalStateException when the fragment has no context.
                    FragmentActivity hostActivity = settingsFragment.getActivity();
                    if (hostActivity != null) {
                        AppUtilsKt.savePreference(hostActivity, "string", "appMode", "dark");
                    }
                    ThemeDelegate.setNightMode(2);
                    // Unlike the activity branch, the binding comes from getBinding() with no null
                    // check here, and the string is read through the fragment's context.
                    settingsFragment.getBinding().themeNameTv.setText(settingsFragment.requireContext().getString(R.string.dark_mode));
                } else if (i == R.id.lightMode) {
                    FragmentActivity hostActivity = settingsFragment.getActivity();
                    if (hostActivity != null) {
                        AppUtilsKt.savePreference(hostActivity, "string", "appMode", "light");
                    }
                    ThemeDelegate.setNightMode(1);
                    settingsFragment.getBinding().themeNameTv.setText(settingsFragment.requireContext().getString(R.string.light_mode));
                } else if (i == R.id.systemMode) {
                    FragmentActivity hostActivity = settingsFragment.getActivity();
                    if (hostActivity != null) {
                        AppUtilsKt.savePreference(hostActivity, "string", "appMode", "system");
                    }
                    ThemeDelegate.setNightMode(-1);
                    settingsFragment.getBinding().themeNameTv.setText(settingsFragment.requireContext().getString(R.string.system_default));
                }
                ((Dialog) dialogRef.value).dismiss();
                // A null activity skips finishAffinity, but startActivity below still needs
                // requireContext. The restart therefore depends on the fragment still being
                // attached.
                Activity activity = settingsFragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), MainActivity.class));
                return;
        }
    }
}

/*
 * A single click listener for several settings rows, with the row chosen by type. Type 0 opens the
 * privacy policy page, 1 shares the app, 2 shows the rating dialog tagged "drawer", 3 asks for
 * confirmation before clearing recent files, and 4 shows the theme picker. Any other type opens
 * the Play Store subscriptions page. The clear dialog's positive button works through
 * AppState.pendingAction, so that field is set before the dialog appears. The theme picker gives a
 * single DialogRef to both its change and dismiss listeners, so they act on the same Dialog.
 */
package app.files2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;

import androidx.appcompat.app.AlertDialog;
import app.rename.AppUtilsKt;
import colors.ColorResolver;
import app.handlers.DialogClickListener;
import app.handlers.DismissDialogClickListener;
import app.handlers.ThemeChangeListener;
import kotlin.jvm.internal.Intrinsics;
import util.DialogRef;
import app.dialogs.RatingDialog;
import app.rename.AppState;
import settings.SettingsCallback;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SettingsFragment settingsFragment = this.fragment;
        switch (type) {
            case 0:
                int state = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy")));
                return;
            case 1:
                int state2 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                FragmentActivity activity = settingsFragment.getActivity();
                // When the fragment is detached, there is no activity and the tap does nothing.
                if (activity != null) {
                    AppUtilsKt.shareApp(activity);
                    return;
                }
                return;
            case 2:
                int state3 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The "drawer" string is passed as the source tag even though the dialog is opened
                // from settings.
                new RatingDialog(settingsFragment.requireActivity(), "drawer").show();
                return;
            case 3:
                int state4 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext());
                builder.setTitle(settingsFragment.requireContext().getString(R.string.clear_recent_files_dialog));
                builder.setMessage(settingsFragment.requireContext().getString(R.string.are_you_sure_you_want_to_clear_your_recent_files));
                // "Clear" runs the pending action: the tab's clear-recent action.
                AppState.pendingAction = new SettingsCallback(settingsFragment, 0);
                builder.setPositiveButton("Clear", new DialogClickListener(6));
                builder.setNegativeButton(settingsFragment.requireContext().getString(R.string.cancel), new DialogClickListener(7));
                AlertDialog clearDialog = builder.create();
                // Buttons are styled after show because they exist only then.
                clearDialog.show();
                clearDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ColorResolver.getColor(settingsFragment.requireContext(), R.color.cancel_color));
                clearDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(true);
                clearDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(true);
                return;
            case 4:
                int state5 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The holder is created before the dialog so the listeners wired further down can
                // reach the same Dialog through its value field.
                DialogRef dialogRef = new DialogRef();
                Dialog dialog = new Dialog(settingsFragment.requireContext(), R.style.DialogStyle);
                dialogRef.value = dialog;
                dialog.setContentView(R.layout.app_theme_layout);
                Window window = ((Dialog) dialogRef.value).getWindow();
                if (window != null) {
                    // Clears the window's default background so only the layout's own drawing is
                    // visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window2 = ((Dialog) dialogRef.value).getWindow();
                if (window2 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog is full width and as
                    // tall as its content.
                    window2.setLayout(-1, -2);
                }
                ((Dialog) dialogRef.value).setCancelable(false);
                ((Dialog) dialogRef.value).setCanceledOnTouchOutside(false);
                View findViewById = ((Dialog) dialogRef.value).findViewById(R.id.radio);
                // Each lookup throws if the layout lacks the view, so app_theme_layout must
                // contain radio, systemMode, lightMode, darkMode and cancel.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                RadioGroup radioGroup = (RadioGroup) findViewById;
                View findViewById2 = ((Dialog) dialogRef.value).findViewById(R.id.systemMode);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                RadioButton radioButton = (RadioButton) findViewById2;
                View findViewById3 = ((Dialog) dialogRef.value).findViewById(R.id.lightMode);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                RadioButton radioButton2 = (RadioButton) findViewById3;
                View findViewById4 = ((Dialog) dialogRef.value).findViewById(R.id.darkMode);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                RadioButton radioButton3 = (RadioButton) findViewById4;
                View findViewById5 = ((Dialog) dialogRef.value).findViewById(R.id.cancel);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                TextView textView = (TextView) findViewById5;
                FragmentActivity activity2 = settingsFragment.getActivity();
                // With no activity or no stored value, String.valueOf gives the text "null". That
                // matches no branch, so no button starts checked; the same happens for any unknown
                // stored value.
                String valueOf = String.valueOf(activity2 != null ? AppUtilsKt.getPreference(activity2, "appMode") : null);
                // Each hash constant is confirmed by the equals call right after it, so a
                // colliding string cannot check the wrong button.
                int hashCode = valueOf.hashCode();
                if (hashCode != -887328209) {
                    if (hashCode != 3075958) {
                        if (hashCode == 102970646 && valueOf.equals("light")) {
                            radioButton2.setChecked(true);
                        }
                    } else if (valueOf.equals("dark")) {
                        radioButton3.setChecked(true);
                    }
                } else if (valueOf.equals("system")) {
                    radioButton.setChecked(true);
                }
                // The listener is attached after the initial setChecked calls, so restoring the
                // saved mode does not count as a change.
                radioGroup.setOnCheckedChangeListener(new ThemeChangeListener(settingsFragment, dialogRef, 1));
                textView.setOnClickListener(new DismissDialogClickListener(1, dialogRef));
                ((Dialog) dialogRef.value).show();
                return;
            default:
                int state6 = SettingsFragment.settingsState;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Any exception from startActivity, including a missing handler, is swallowed, and
                // the tap does nothing.
                try {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}

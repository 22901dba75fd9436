/*
 * Click listener for the Setting screen, where the action chosen at construction picks one entry.
 * 0 and 1 open web pages, 2 shares the app, 3 shows a rating dialog, 4 closes the screen, 5 asks
 * for confirmation before clearing recent files, 6 opens Subscription, and any other value opens a
 * theme picker. The theme picker pre-checks one radio button from the stored appMode preference.
 * It hands the dialog, held in a reference object, to ThemeChangeListener and
 * DismissDialogClickListener so they can act on it later.
 */
package app.handlers;

import android.content.DialogInterface;
import app.rename.AppState;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.activity.Subscription;
import com.evtavo.office.R;

import app.dialogs.RatingDialog;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Every branch null-checks this at click time, so a null Setting fails only when tapped.
     */
    public final Setting setting;

    public SettingClickListener(Setting setting, int action) {
        this.action = action;
        this.setting = setting;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Setting this$0 = this.setting;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy")));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any exception from starting the activity, such as no app being able to open the
                // link, is swallowed and the click does nothing.
                try {
                    this$0.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppUtilsKt.shareApp(this$0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                new RatingDialog(this$0, "drawer").show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this$0);
                // "Clear" runs this screen's clear-recent action.
                AppState.pendingAction = AppState.settingsCallback;
                builder.setTitle(this$0.getResources().getString(com.evtavo.office.R.string.clear_recent_files_dialog));
                builder.setMessage(this$0.getResources().getString(com.evtavo.office.R.string.are_you_sure_you_want_to_clear_your_recent_files));
                builder.setPositiveButton("Clear", new DialogClickListener(2));
                builder.setNegativeButton(this$0.getResources().getString(com.evtavo.office.R.string.cancel), new DialogClickListener(3));
                androidx.appcompat.app.AlertDialog create = builder.create();
                // An AlertDialog's buttons exist only after show, so the styling below has to
                // follow this call.
                create.show();
                // Only the negative button gets the cancel color; both buttons are forced to all
                // caps.
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this$0, com.evtavo.office.R.color.cancel_color));
                create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(true);
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(true);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new android.content.Intent(this$0, (Class<?>) Subscription.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog lives in this ref's value, and the same ref goes to both listeners
                // below, so they reach the dialog through it.
                util.DialogRef dialog = new util.DialogRef();
                dialog.value = new Dialog(this$0, com.evtavo.office.R.style.DialogStyle);
                ((Dialog) dialog.value).setContentView(com.evtavo.office.R.layout.app_theme_layout);
                Window window = ((Dialog) dialog.value).getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                Window window2 = ((Dialog) dialog.value).getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                ((Dialog) dialog.value).setCancelable(false);
                ((Dialog) dialog.value).setCanceledOnTouchOutside(false);
                View findViewById = ((Dialog) dialog.value).findViewById(com.evtavo.office.R.id.radio);
                // Each of these checks makes a missing view fail right after its lookup, with an
                // exception naming findViewById.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                RadioGroup radioGroup = (RadioGroup) findViewById;
                View findViewById2 = ((Dialog) dialog.value).findViewById(com.evtavo.office.R.id.systemMode);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                RadioButton radioButton = (RadioButton) findViewById2;
                View findViewById3 = ((Dialog) dialog.value).findViewById(com.evtavo.office.R.id.lightMode);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                RadioButton radioButton2 = (RadioButton) findViewById3;
                View findViewById4 = ((Dialog) dialog.value).findViewById(com.evtavo.office.R.id.darkMode);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                RadioButton radioButton3 = (RadioButton) findViewById4;
                View findViewById5 = ((Dialog) dialog.value).findViewById(com.evtavo.office.R.id.cancel);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                TextView textView = (TextView) findViewById5;
                // pre-select the stored theme mode
                String obj2 = AppUtilsKt.getPreference(this$0, "appMode").toString();
                int hashCode = obj2.hashCode();
                if (hashCode != -887328209) {
                    if (hashCode != 3075958) {
                        if (hashCode == 102970646) {
                            if (obj2.equals("light")) {
                                radioButton2.setChecked(true);
                            }
                        }
                    } else if (obj2.equals("dark")) {
                        radioButton3.setChecked(true);
                    }
                } else if (obj2.equals("system")) {
                    radioButton.setChecked(true);
                }
                // Attached after the pre-check, so setting the initial button does not fire the
                // theme listener.
                radioGroup.setOnCheckedChangeListener(new ThemeChangeListener(this$0, dialog, 0));
                textView.setOnClickListener(new DismissDialogClickListener(0, dialog));
                ((Dialog) dialog.value).show();
                return;
        }
    }
}

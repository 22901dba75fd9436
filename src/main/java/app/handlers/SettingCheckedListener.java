/*
 * Checked-change listener that either stores a settings toggle or forwards the change to a chip's
 * own listener. Actions 0, 1 and 2 save "on" or "off" as a string preference of the Setting
 * screen, under volumeScroll, screenOn and marquee respectively. Any other action treats the
 * captured object as a Chip and passes the change to the listener it holds in a private field,
 * read by reflection.
 */
package app.handlers;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.evtavo.mine.activity.Setting;

import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Typed as KeyEvent.Callback so one field can hold either the Setting activity or a Chip view,
     * since Activity and View both implement it.
     */
    public final KeyEvent.Callback setting;

    public SettingCheckedListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.setting = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int action = this.action;
        KeyEvent.Callback callback = this.setting;
        switch (action) {
            case 0:
                Setting setting = (Setting) callback;
                Intrinsics.checkNotNullParameter(setting, "this$0");
                if (z) {
                    AppUtilsKt.savePreference(setting, "string", "volumeScroll", "on");
                    return;
                } else {
                    AppUtilsKt.savePreference(setting, "string", "volumeScroll", "off");
                    return;
                }
            case 1:
                Setting setting2 = (Setting) callback;
                Intrinsics.checkNotNullParameter(setting2, "this$0");
                if (z) {
                    AppUtilsKt.savePreference(setting2, "string", "screenOn", "on");
                    return;
                } else {
                    AppUtilsKt.savePreference(setting2, "string", "screenOn", "off");
                    return;
                }
            case 2:
                Setting setting3 = (Setting) callback;
                Intrinsics.checkNotNullParameter(setting3, "this$0");
                // The marquee flag is raised on every change, on or off, before the preference is
                // written.
                setting3.marquee = true;
                if (z) {
                    AppUtilsKt.savePreference(setting3, "string", "marquee", "on");
                    return;
                } else {
                    AppUtilsKt.savePreference(setting3, "string", "marquee", "off");
                    return;
                }
            default:
                Chip chip = (Chip) callback;
                // When the reflective lookup yields nothing, the change is dropped without an
                // error.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = userListener(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    /**
     * The listener the chip's user set, which Chip keeps in a private field and its own check
     * listener forwards to; null when there is none.
     */
    private static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
        try {
            // This lookup depends on the field's name inside the material Chip class. If
            // getDeclaredField cannot find it, the catch returns null and the user's listener is
            // not called.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

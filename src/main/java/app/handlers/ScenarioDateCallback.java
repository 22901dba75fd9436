/*
 * Two-argument callback for MainActivity that takes a flag and a string. When the flag is true, it
 * stores the string as the "splash_scenario_date" preference through AppUtilsKt.savePreference and
 * sets the shared BooleanRef to true. Both type values go through the same steps. The caller owns
 * the BooleanRef and can read it afterwards to learn whether a save happened.
 */
package app.handlers;

import app.rename.AppUtilsKt;

import com.evtavo.mine.activity.MainActivity;

import kotlin.Unit;

import functions.BinaryAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class ScenarioDateCallback extends Lambda<Object> implements BinaryAction {

    public final int type;
    public final MainActivity activity;
    /**
     * Only ever set to true here; a false flag leaves it unchanged.
     */
    public final BooleanRef result;

    public ScenarioDateCallback(MainActivity activity, BooleanRef result, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
        this.result = result;
    }

    public final void saveScenarioDate(String string, boolean save) {
        switch (type) {
            case 0: {
                // A null string throws here before the flag is checked, even when nothing would be
                // saved.
                Intrinsics.checkNotNullParameter(string, "s");
                if (save) {
                    AppUtilsKt.savePreference(activity, "string", "splash_scenario_date", string);
                    result.element = true;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(string, "s");
                if (save) {
                    AppUtilsKt.savePreference(activity, "string", "splash_scenario_date", string);
                    result.element = true;
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                // invoke takes the flag first and the string second, the reverse of
                // saveScenarioDate's order; a null flag throws NullPointerException on unboxing.
                boolean bool = (Boolean) obj;
                String str = (String) obj2;
                saveScenarioDate(str, bool);
                return unit;
            }
            default: {
                boolean save = (Boolean) obj;
                String str = (String) obj2;
                saveScenarioDate(str, save);
                return unit;
            }
        }
    }
}

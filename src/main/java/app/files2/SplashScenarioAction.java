/*
 * A two-argument callback that, on success, stores the given string as the "splash_scenario_date"
 * preference and marks the shared BooleanRef, so the code that created it can check afterward
 * whether a save happened. invoke takes the success flag first and the string second, then swaps
 * them into onResult. Both type branches behave the same. On failure, nothing is written and the
 * ref is left as it was.
 */
package app.files2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtavo.mine.ui.fragments.HomeFragment;

import app.rename.AppUtilsKt;
import functions.BinaryAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SplashScenarioAction extends Lambda<Object> implements BinaryAction {
    public final HomeFragment fragment;
    public final BooleanRef saved;
    public final int type;

    public SplashScenarioAction(HomeFragment homeFragment, BooleanRef booleanRef, int type) {
        super(2);
        this.type = type;
        this.fragment = homeFragment;
        this.saved = booleanRef;
    }

    public final void onResult(String s, boolean success) {
        int type = this.type;
        BooleanRef saved = this.saved;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                // A null string throws here even when success is false.
                Intrinsics.checkNotNullParameter(s, "s");
                if (success) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AppUtilsKt.savePreference(activity, "string", "splash_scenario_date", s);
                    }
                    // Set even when the fragment has no activity and no preference was written.
                    saved.element = true;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                if (success) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        AppUtilsKt.savePreference(activity2, "string", "splash_scenario_date", s);
                    }
                    saved.element = true;
                }
                return;
        }
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument must be a Boolean and the second a String; anything else
                // throws ClassCastException, and a null first argument throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                onResult((String) obj2, booleanValue);
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                onResult((String) obj2, booleanValue2);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback whose kind decides how target is used. Kind 0 treats target as a DialogRef
 * and stores the chosen language code in it. Any other kind treats target as the Splash activity
 * and saves subscription preferences from a flag and a string.
 */
package app.handlers;

import com.evtavo.mine.activity.Splash;
import functions.BinaryAction;
import app.language.LanguageItem;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import util.DialogRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LangSubscriptionCallback extends Lambda<Object> implements BinaryAction {
    public final int kind;
    /**
     * A DialogRef for kind 0 and a Splash for any other kind. A mismatch throws a
     * ClassCastException.
     */
    public final Object target;

    public LangSubscriptionCallback(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                LanguageItem langModel = (LanguageItem) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(langModel, "langModel");
                ((DialogRef) obj3).value = langModel.code;
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "s");
                // With true, the given string is saved as subscriptionDate and sub_after_splash
                // becomes "yes". With false, only sub_after_splash is set to "no", and any earlier
                // subscriptionDate stays.
                if (booleanValue) {
                    Splash splash = (Splash) obj3;
                    AppUtilsKt.savePreference(splash, "string", "subscriptionDate", str);
                    AppUtilsKt.savePreference(splash, "string", "sub_after_splash", "yes");
                } else {
                    AppUtilsKt.savePreference((Splash) obj3, "string", "sub_after_splash", "no");
                }
                return unit;
        }
    }
}

package com.evtavo.office;

import androidx.appcompat.app.AppCompatDelegate;
import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Screens that earlier tests of the same run left open stay in AppCompat's static list of active
 * screens, and a night-mode change recreates every screen of that list inside the current test.
 * A test that changes the mode forgets them first, so that only its own screens are recreated.
 */
public final class EarlierScreens {

    private EarlierScreens() {
    }

    public static void forget() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }
}

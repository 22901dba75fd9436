/*
 * Answers the saved-state registry's save request with a Bundle. callId 3 passes on the
 * NavController's own state, and any other callId writes the NavHostFragment's graph id under the
 * key DispatchLambda reads back on restore.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state providers that NavHostFragment registers: 3 saves the NavController's state, 4
 * saves the graph id of the NavHostFragment held in target.
 */
public final class NavHostStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int callId;
    public final Object target;

    public NavHostStateProvider(int callId, Object target) {
        this.callId = callId;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        if (this.callId == 3) {
            Bundle state = ((NavController) this.target).saveState();
            // A null state becomes Bundle.EMPTY, so this provider never returns null.
            return state != null ? state : Bundle.EMPTY;
        }
        // Every callId other than 3 comes here, so target must be a NavHostFragment or the cast
        // throws.
        Bundle bundle = new Bundle();
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment) this.target;
        bundle.putInt("android-support-nav:fragment:graphId", graphIdOf(host));
        return bundle;
    }

    private static int graphIdOf(androidx.navigation.fragment.NavHostFragment host) {
        try {
            // A missing field or a denied read gives 0, which the restore treats as no saved graph
            // and falls back to the arguments.
            java.lang.reflect.Field field = androidx.navigation.fragment.NavHostFragment.class.getDeclaredField("graphId");
            field.setAccessible(true);
            return field.getInt(host);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}

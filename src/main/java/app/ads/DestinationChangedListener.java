/*
 * Adapts Navigation's three-argument destination callback to a two-argument one: implementers
 * write only the two-argument method, and the default method forwards each call to it, dropping
 * the arguments Bundle.
 */
package app.ads;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * NavController.OnDestinationChangedListener for listeners that do not read the arguments.
 */
public interface DestinationChangedListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(controller, destination);
    }
}

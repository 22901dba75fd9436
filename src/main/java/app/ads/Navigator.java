package app.ads;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/**
 * Shape of Navigation's Navigator as the decompiled navigation code in app.ads uses it (c is
 * navigate); nothing constructs it.
 */
public abstract class Navigator {
    public abstract NavDestination c(NavDestination destination, Bundle args, NavOptions navOptions);

    public abstract ControllerNavigatorState getState();
}

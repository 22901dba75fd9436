package app.ads;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * Shape of NavController's host state as the decompiled navigation code in app.ads uses it;
 * nothing constructs it.
 */
public abstract class NavigationController {
    public Context context;
    public NavControllerViewModel viewModel;

    public abstract Lifecycle.State getHostLifecycleState();
}

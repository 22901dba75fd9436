/*
 * Packs several unrelated one-argument callbacks into one class, where the integer kind picks the
 * behavior and aux1 to aux3 hold the objects that behavior captured. invoke is the single entry
 * point: kinds 0 and 1 work on navigation back-stack entries and fragment view lifecycles, 2, 3, 4
 * and 5 put banner or native ads into a container and manage its shimmer placeholder, and 6 and
 * any other value pass a buffered element to an undelivered-element callback. The aux fields are
 * cast to different types for each kind, so the creator must supply objects that match the kind it
 * passes, or the casts throw ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.UndeliveredElementException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavOptions;

import ads.AdResult;
import adloader.AdLoader;
import j5.AdView;
import app.filelist.ShimmerHider;
import channels.ChannelBuffer;
import channels.ChannelMarkers;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.util.OutlinedHelpers;
import com.evtavo.office.R;

import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineUtils;
import entries.BackStackEntries;
import errors.ExceptionHandlers;
import functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import z5.NativeAd;
import navfragment.FragmentNavigator;
import text.StringConcat;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdResultHandler extends Lambda<Object> implements Consumer {
    /**
     * Read by invoke, handleAdResult and onError, and each switches on it separately. Any value
     * the switch does not name goes to the default branch: in invoke that is onError, and in
     * handleAdResult it is the banner-or-native path.
     */
    public final int kind;
    /**
     * Kind 0 expects a Navigator here, 1 a FragmentNavigator, 2, 3 and 5 a FrameLayout container,
     * 4 an Activity, 6 the buffered element or ChannelMarkers.NO_VALUE, and the default kind a
     * Consumer.
     */
    public final Object aux1;
    /**
     * Kind 0 expects NavOptions here, 1 the Fragment, 2 and 5 the ShimmerFrameLayout, 3 a Context,
     * 4 the FrameLayout, 6 a ChannelBuffer, and the default kind the element to deliver.
     */
    public final Object aux2;
    /**
     * Kind 1 expects the NavBackStackEntry here, 3 and 4 the ShimmerFrameLayout, 5 an AdLoader,
     * and 6 and the default kind a CoroutineContext.
     */
    public final Object aux3;

    public AdResultHandler(int i, Object aux1, Object aux2, Object aux3) {
        // Arity 1 matches invoke, which takes exactly one argument.
        super(1);
        this.kind = i;
        this.aux1 = aux1;
        this.aux2 = aux2;
        this.aux3 = aux3;
    }

    /**
     * A null result, or one whose enabled flag is false, loads nothing and leaves the container
     * and shimmer as they were.
     */
    public final void handleAdResult(AdResult adResult) {
        switch (kind) {
            // Kind 3 ignores the result's type and always loads a native ad using a plain Context.
            // It makes the container visible before the load starts, and gives separate
            // ShimmerHider modes for success and failure.
            case 3:
                if (adResult != null) {
                    FrameLayout container = (FrameLayout) aux1;
                    Context context = (Context) aux2;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) aux3;
                    if (adResult.enabled) {
                        container.setVisibility(View.VISIBLE);
                        ShimmerHider onLoaded = new ShimmerHider(shimmer, 0);
                        ShimmerHider onFailed = new ShimmerHider(shimmer, 1);
                        AdSlots.loadNativeAdInto(context, container, adResult.nativeUnitId, onLoaded, onFailed);
                    }
                }
                return;
            // Kind 4 chooses by the type string. "banner" loads a banner with shimmer, "native"
            // loads a native ad, and any other type, null included, loads nothing.
            default:
                if (adResult != null) {
                    Activity activity = (Activity) aux1;
                    FrameLayout container = (FrameLayout) aux2;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) aux3;
                    if (adResult.enabled) {
                        String type = adResult.type;
                        if (Intrinsics.areEqual(type, "banner")) {
                            AdSlots.loadBannerWithShimmer(activity, adResult.bannerUnitId, container, shimmer, null);
                        } else if (Intrinsics.areEqual(type, "native")) {
                            ShimmerHider onLoaded = new ShimmerHider(shimmer, 2);
                            ShimmerHider onFailed = new ShimmerHider(shimmer, 3);
                            AdSlots.loadNativeAdInto(activity, container, adResult.nativeUnitId, onLoaded, onFailed);
                        }
                    }
                }
                return;
        }
    }

    public final void onError(Throwable th) {
        switch (kind) {
            case 6:
                // NO_VALUE marks a slot with no element, so there is nothing to pass to the
                // buffer's onUndeliveredElement callback.
                if (aux1 != ChannelMarkers.NO_VALUE) {
                    Consumer onUndeliveredElement = ((ChannelBuffer) aux2).onUndeliveredElement;
                    OutlinedHelpers.u(aux3);
                    // The helper returns the failure instead of throwing it. A non-null exception
                    // goes to the context's exception handler, so this method never rethrows it.
                    UndeliveredElementException exception = CoroutineUtils.callUndeliveredElement(onUndeliveredElement, aux1, null);
                    if (exception != null) {
                        ExceptionHandlers.handle((CoroutineContext) aux3, exception);
                    }
                }
                return;
            default: {
                // The throwable argument is not read. Only the captured consumer, element and
                // context are used.
                Consumer consumer = (Consumer) aux1;
                CoroutineContext context = (CoroutineContext) aux3;
                UndeliveredElementException exception = CoroutineUtils.callUndeliveredElement(consumer, aux2, null);
                if (exception != null) {
                    ExceptionHandlers.handle(context, exception);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns this except kind 0, which returns the entry or null.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Navigates to the entry's destination and rebuilds the entry when the destination changes
                NavBackStackEntry backStackEntry = (NavBackStackEntry) value;
                NavDestination destination = backStackEntry.destination;
                NavBackStackEntry result = null;
                // An entry with no destination yields null.
                if (destination != null) {
                    Navigator navigator = (Navigator) aux1;
                    Bundle arguments = backStackEntry.getArguments();
                    NavOptions navOptions = (NavOptions) aux2;
                    OutlinedHelpers.u(aux3);
                    NavDestination newDestination = navigator.c(destination, arguments, navOptions);
                    // The navigator's answer decides the result. Null drops the entry. A result
                    // equal to the old destination returns the original entry unchanged. A
                    // different destination builds a new entry with that destination's default
                    // arguments merged in and the controller's current host lifecycle state.
                    if (newDestination == null) {
                        backStackEntry = null;
                    } else if (!Intrinsics.areEqual(newDestination, destination)) {
                        ControllerNavigatorState state = navigator.getState();
                        Bundle newArguments = newDestination.addInDefaultArgs(backStackEntry.getArguments());
                        NavigationController controller = state.controller;
                        backStackEntry = BackStackEntries.create(controller.context, newDestination, newArguments,
                                controller.getHostLifecycleState(), controller.viewModel);
                    }
                    result = backStackEntry;
                }
                return result;
            }
            case 1: {
                // Observes the fragment's view lifecycle unless the fragment has a pending operation
                LifecycleOwner owner = (LifecycleOwner) value;
                FragmentNavigator navigator = (FragmentNavigator) aux1;
                // A pending operation whose pair's first element equals the fragment's tag
                // suppresses observation. The equality check is null-safe, so a null tag matches a
                // pair whose first element is null.
                ArrayList pendingOps = navigator.pendingOps;
                Fragment fragment = (Fragment) aux2;
                boolean isPopped = false;
                Iterator iterator = pendingOps.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), fragment.getTag())) {
                        isPopped = true;
                        break;
                    }
                }
                // A null owner also skips the work, and no exception is thrown.
                if (owner != null && !isPopped) {
                    // The view is checked first, so a fragment without a view fails here with an
                    // explicit IllegalStateException.
                    LifecycleOwner viewLifecycleOwner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : null;
                    if (viewLifecycleOwner == null) {
                        throw new IllegalStateException(StringConcat.concat("Can't access the Fragment View's LifecycleOwner for ",
                                fragment, " when getView() is null i.e., before onCreateView() or after onDestroyView()"));
                    }
                    // The owner that getViewLifecycleOwner gives is already initialized.
                    Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                    // The comparison uses enum order DESTROYED < INITIALIZED < CREATED < STARTED <
                    // RESUMED. A view lifecycle that is CREATED or RESUMED gets the observer,
                    // while one that is DESTROYED or INITIALIZED does not.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        NavBackStackEntry entry = (NavBackStackEntry) aux3;
                        // The navigator's fragmentViewObserver function turns the back-stack entry
                        // into the observer that is attached.
                        lifecycle.addObserver((LifecycleObserver) navigator.fragmentViewObserver.invoke(entry));
                    }
                }
                return unit;
            }
            case 2: {
                AdView adView = (AdView) value;
                // A null view hides only the shimmer, and the container keeps its
                // visibility.
                if (adView != null) {
                    AdSlots.showBannerInto(adView, (FrameLayout) aux1, (ShimmerFrameLayout) aux2);
                } else {
                    ((ShimmerFrameLayout) aux2).setVisibility(View.GONE);
                }
                return unit;
            }
            // Kinds 3 and 4 both go through handleAdResult, which switches on kind again: 3 takes
            // the native-only path and 4 takes the banner-or-native path.
            case 3:
                handleAdResult((AdResult) value);
                return unit;
            case 4:
                handleAdResult((AdResult) value);
                return unit;
            case 5: {
                NativeAd nativeAd = (NativeAd) value;
                FrameLayout container = (FrameLayout) aux1;
                // Show the container and hide the shimmer before inflating the
                // small native layout with the loader's context.
                container.setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) aux2).setVisibility(View.GONE);
                // The loader's context is cast to Activity, so an AdLoader built with a
                // non-Activity context throws here.
                AdSlots.showNativeAdInto((Activity) ((AdLoader) aux3).context, R.layout.small_native_ad_layout, container, nativeAd);
                return unit;
            }
            case 6:
                onError((Throwable) value);
                return unit;
            default:
                onError((Throwable) value);
                return unit;
        }
    }
}

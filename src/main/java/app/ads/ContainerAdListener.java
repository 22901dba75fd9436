// The app's ad listeners, merged into one class by R8. The banner form
// shows the loaded banner in its container and then runs the action; if the banner does not load,
// the loading shimmer goes away. The native form hands the loaded native ad (held in the loader's
// reference) to the ad callback, or runs clear when none loads.
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import j5.AdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ContainerAdListener extends AdListener {
    private final Function0<?> action;
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;
    private final AdView adView;
    private final Object nativeAdRef;
    private final Function1<Object, ?> adCallback;
    private final Function0<?> clear;

    public ContainerAdListener(Function0<?> action, ShimmerFrameLayout shimmer, FrameLayout container, AdView adView) {
        this.action = action;
        this.shimmer = shimmer;
        this.container = container;
        this.adView = adView;
        this.nativeAdRef = null;
        this.adCallback = null;
        this.clear = null;
    }

    @SuppressWarnings("unchecked")
    public ContainerAdListener(Object nativeAdRef, Function1 adCallback, Function0<?> clear) {
        this.action = null;
        this.shimmer = null;
        this.container = null;
        this.adView = null;
        this.nativeAdRef = nativeAdRef;
        this.adCallback = adCallback;
        this.clear = clear;
    }

    @Override
    public void onAdLoaded() {
        if (this.adView != null) {
            this.shimmer.setVisibility(View.GONE);
            this.container.removeAllViews();
            if (this.adView.getParent() != null) {
                ((ViewGroup) this.adView.getParent()).removeView(this.adView);
            }
            this.container.addView(this.adView);
            if (this.action != null) {
                this.action.invoke();
            }
        } else if (this.adCallback != null && this.nativeAdRef instanceof Ref.ObjectRef) {
            this.adCallback.invoke(((Ref.ObjectRef<?>) this.nativeAdRef).element);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (this.adView != null) {
            this.shimmer.setVisibility(View.GONE);
        } else if (this.clear != null) {
            this.clear.invoke();
        }
    }
}

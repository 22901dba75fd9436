package app.ads;

import kotlin.jvm.internal.Ref;

/**
 * A native ad loader's listener (selector 20): the loaded ad is kept in the loader's reference, from
 * which the ad listener hands it to the screen once loading ends.
 */
public final class KeepNativeAdListener {
    public final int selector;
    public final Object target;

    public KeepNativeAdListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void onNativeAdLoaded(Object nativeAd) {
        ((Ref.ObjectRef<Object>) this.target).element = nativeAd;
    }
}

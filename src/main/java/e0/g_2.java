package e0;

import kotlin.jvm.internal.Ref;

/**
 * A native ad loader's listener (selector 20): the loaded ad is kept in the loader's reference, from
 * which the ad listener hands it to the screen once loading ends.
 */
public final class g_2 {
    public final int selector;
    public final Object target;

    public g_2(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public void onNativeAdLoaded(Object nativeAd) {
        ((Ref.ObjectRef<Object>) this.target).element = nativeAd;
    }
}

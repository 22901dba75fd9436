// The app's native-ad-loaded listener: the loaded ad is shown in the container with the small
// native layout.
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bumptech.glide.AdHelper;
import com.evtavo.office.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z5.NativeAd;

/**
 * It serves as a loaded-ad callback that draws the ad it is given into container.
 */
public final class ShowNativeAdListener implements Function1<Object, Unit> {
    public final Context context;
    public final FrameLayout container;

    public ShowNativeAdListener(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public Unit invoke(Object ad) {
        // Showing the ad needs an Activity. With any other Context, such as an application
        // context, the ad is dropped and nothing is drawn.
        if (this.context instanceof Activity) {
            // The argument is cast to NativeAd, so passing any other object throws
            // ClassCastException.
            AdHelper.Companion.showNativeAdInto((Activity) this.context, R.layout.small_native_ad_layout, this.container,
                    (NativeAd) ad);
        }
        return Unit.INSTANCE;
    }
}

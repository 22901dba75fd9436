/*
 * Callback used by the FileList activity for its file lists and ads, and the kind decides what
 * invoke does with its single argument. Kinds 0 and 1 attach the given LiveData to the activity,
 * wrapped in an ObserverWrapper around a FileListObserver. Kind 2 places a banner AdView into the
 * ad container with its shimmer view, and kind 3 places a NativeAd using the small native layout.
 * Any other kind reads an AdResult: an ad already cached in AdSlots is shown at once, otherwise a
 * kind 2 or kind 3 instance is stored in AdSlots for later. Every branch except 0 and 1 reads
 * binding, which throws if it is not yet set.
 */
package app.handlers;

import android.view.View;
import android.widget.FrameLayout;

import app.rename.ObserverWrapper;
import androidx.lifecycle.LiveData;
import app.ads.AdSlots;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.mine.activity.FileList;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityFileListBinding;
import functions.Consumer;
import j5.AdView;
import ads.AdResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import z5.NativeAd;

public final class FileListAdCallback extends Lambda<Object> implements Consumer {
    public final FileList activity;
    /**
     * Kinds 0 and 1 take LiveData, 2 takes a nullable AdView, 3 takes a non-null NativeAd, and any
     * other value takes a nullable AdResult. An argument of the wrong type for the kind fails with
     * a ClassCastException.
     */
    public final int kind;

    public FileListAdCallback(FileList fileList, int i) {
        // Arity 1 matches invoke taking one argument.
        super(1);
        this.kind = i;
        this.activity = fileList;
    }

    /**
     * Uses the activity as lifecycle owner, so updates reach the observer only while the activity
     * is active. Kind 0 wraps FileListObserver kind 0, and every other kind wraps kind 1.
     */
    public final void observeFiles(LiveData liveData) {
        FileList fileList = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(liveData, "files");
                liveData.observe(fileList, new ObserverWrapper(liveData, new FileListObserver(fileList, 0)));
                return;
            default:
                Intrinsics.checkNotNullParameter(liveData, "files");
                liveData.observe(fileList, new ObserverWrapper(liveData, new FileListObserver(fileList, 1)));
                return;
        }
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so the return value carries no information.
        Unit unit = Unit.INSTANCE;
        FileList fileList = this.activity;
        // stays null while no cached ad could be shown
        Unit shown = null;
        switch (this.kind) {
            case 0:
                observeFiles((LiveData) obj);
                return unit;
            case 1:
                observeFiles((LiveData) obj);
                return unit;
            case 2:
                AdView adView = (AdView) obj;
                // A null banner means nothing will be shown, so the shimmer placeholder is removed
                // instead of being left on screen.
                if (adView != null) {
                    ActivityFileListBinding activityFileListBinding = fileList.binding;
                    // binding is a late-set view binding. Reading it before the activity assigns
                    // it throws UninitializedPropertyAccessException instead of yielding null.
                    if (activityFileListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout adContainer = activityFileListBinding.adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                    ActivityFileListBinding activityFileListBinding2 = fileList.binding;
                    if (activityFileListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerView = activityFileListBinding2.shimmerView;
                    Intrinsics.checkNotNullExpressionValue(shimmerView, "shimmerView");
                    // The banner goes into adContainer, and the shimmer view is handed to
                    // showBannerInto along with it.
                    AdSlots.showBannerInto(adView, adContainer, shimmerView);
                } else {
                    ActivityFileListBinding activityFileListBinding3 = fileList.binding;
                    if (activityFileListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityFileListBinding3.shimmerView.setVisibility(View.GONE);
                }
                return unit;
            case 3:
                NativeAd nativeAd = (NativeAd) obj;
                // A null native ad fails here with an exception, unlike kind 2, which handles
                // null.
                Intrinsics.checkNotNullParameter(nativeAd, "adView");
                ActivityFileListBinding activityFileListBinding4 = fileList.binding;
                if (activityFileListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout nativeContainer = activityFileListBinding4.adContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "adContainer");
                // Uses the same container as banners, with R.layout.small_native_ad_layout as the
                // native layout.
                AdSlots.showNativeAdInto(fileList, R.layout.small_native_ad_layout, nativeContainer, nativeAd);
                return unit;
            default:
                AdResult adResult = (AdResult) obj;
                // A null or disabled result leaves the container as it is. An enabled result makes
                // the container visible before the ad type is checked.
                if (adResult != null && adResult.enabled) {
                    ActivityFileListBinding activityFileListBinding5 = fileList.binding;
                    if (activityFileListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityFileListBinding5.adContainer.setVisibility(View.VISIBLE);
                    // Only "banner" and "native" are matched. Any other type leaves the container
                    // visible with nothing placed in it.
                    String adType = adResult.type;
                    if (Intrinsics.areEqual(adType, "banner")) {
                        // A banner already cached in AdSlots.fileListBanner is shown directly, and
                        // shown is set so that no callback is stored.
                        AdView loadedBanner = AdSlots.fileListBanner;
                        if (loadedBanner != null) {
                            ActivityFileListBinding activityFileListBinding6 = fileList.binding;
                            if (activityFileListBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout bannerContainer = activityFileListBinding6.adContainer;
                            Intrinsics.checkNotNullExpressionValue(bannerContainer, "adContainer");
                            ActivityFileListBinding activityFileListBinding7 = fileList.binding;
                            if (activityFileListBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ShimmerFrameLayout bannerShimmer = activityFileListBinding7.shimmerView;
                            Intrinsics.checkNotNullExpressionValue(bannerShimmer, "shimmerView");
                            AdSlots.showBannerInto(loadedBanner, bannerContainer, bannerShimmer);
                            shown = unit;
                        }
                        // No banner was ready, so a kind 2 callback is stored in
                        // AdSlots.onFileListBannerLoaded instead, tied to this activity.
                        if (shown == null) {
                            // The stored callback holds this activity, so a later call writes into
                            // this activity's binding. Each call here replaces any callback stored
                            // earlier.
                            AdSlots.onFileListBannerLoaded = new FileListAdCallback(fileList, 2);
                        }
                    } else if (Intrinsics.areEqual(adType, "native")) {
                        // A native ad already cached in AdSlots.fileListNative is shown directly
                        // with the small native layout.
                        NativeAd loadedNative = AdSlots.fileListNative;
                        if (loadedNative != null) {
                            ActivityFileListBinding activityFileListBinding8 = fileList.binding;
                            if (activityFileListBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FrameLayout loadedNativeContainer = activityFileListBinding8.adContainer;
                            Intrinsics.checkNotNullExpressionValue(loadedNativeContainer, "adContainer");
                            AdSlots.showNativeAdInto(fileList, R.layout.small_native_ad_layout, loadedNativeContainer, loadedNative);
                            shown = unit;
                        }
                        // Same as the banner branch, with a kind 3 callback stored in
                        // AdSlots.onFileListNativeLoaded.
                        if (shown == null) {
                            AdSlots.onFileListNativeLoaded = new FileListAdCallback(fileList, 3);
                        }
                    }
                }
                return unit;
        }
    }
}

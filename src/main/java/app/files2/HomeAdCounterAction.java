/*
 * Handles the interstitial lookup result for a home-tab file click. From the result's skipCount
 * and the fragment's adClickCount, it either shows the file-click interstitial or opens the file
 * at the stored position directly. A null result changes nothing, not even the counter.
 */
package app.files2;

import android.util.Log;

import com.evtavo.mine.ui.fragments.HomeFragment;

import ads.AdResult;
import app.filelist.FileAdapter;
import functions.Consumer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeAdCounterAction extends Lambda<Object> implements Consumer {
    public final HomeFragment fragment;
    public final int position;

    public HomeAdCounterAction(HomeFragment homeFragment, int position) {
        super(1);
        this.fragment = homeFragment;
        this.position = position;
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        AdResult adResult = (AdResult) obj;
        if (adResult != null) {
            int skipCount = adResult.skipCount;
            Log.d("adCounter", "skipCount: " + skipCount);
            // Example with skipCount 2 and adClickCount starting at 0: the first click shows an
            // ad, the next two open the file, and the fourth (count 3 equals 2 + 1) resets and
            // shows an ad. So the pattern repeats every three clicks.
            if (skipCount == 0) {
                Log.d("adCounter", "show ad");
                // When an ad is shown, the file is not opened by this method.
                app.ads.AdSlots.showInterstitial(this.fragment.requireActivity(), app.ads.AdSlots.fileClickInterstitial);
            } else if (this.fragment.adClickCount == 0) {
                Log.d("adCounter", "show ad");
                app.ads.AdSlots.showInterstitial(this.fragment.requireActivity(), app.ads.AdSlots.fileClickInterstitial);
            } else if (this.fragment.adClickCount == skipCount + 1) {
                Log.d("adCounter", "show ad");
                HomeFragment homeFragment = this.fragment;
                homeFragment.adClickCount = 0;
                app.ads.AdSlots.showInterstitial(homeFragment.requireActivity(), app.ads.AdSlots.fileClickInterstitial);
            } else {
                Log.d("adCounter", "ad skipped");
                FileAdapter fileAdapter = this.fragment.fileAdapter;
                if (fileAdapter != null) {
                    fileAdapter.openFileOrSubscribe(this.position);
                }
            }
            // Runs after the reset too, so after an ad at skipCount + 1 the count is 1, not 0.
            this.fragment.adClickCount++;
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for Google Mobile Ads: the full-screen callback as handed to the remote ad.
package q5;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback callback;

    public s_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

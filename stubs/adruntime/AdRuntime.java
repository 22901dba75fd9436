// Stand-in for Google Mobile Ads internals that R8 merged into app.files.FileDao (an ad web view
// factory and its request types); nothing in the app reaches that code.
package adruntime;

import com.google.android.gms.internal.ads.zt;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final zt webViewFactory = new zt();
}

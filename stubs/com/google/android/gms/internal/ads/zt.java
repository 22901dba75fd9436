// Stand-in for Google Mobile Ads internals that R8 merged into app.files.FileDao (an ad web view
// factory and its request types); nothing in the app reaches that code.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import adrequest.AdRequestInfo;
import adsize.ViewSizeSpec;
import helpers.ProductDetailsParamsBuilder;

public final class zt {
    /** Creates an ad web view for context. */
    public static cy b(Context context, ProductDetailsParamsBuilder builder, AdRequestInfo request, Object a,
            ViewSizeSpec size, yb config, lf settings, Object b, rh0 tracker, Object c, Object d, rr0 listener,
            String html, boolean e, boolean f) {
        return new cy(new WebView(context));
    }
}

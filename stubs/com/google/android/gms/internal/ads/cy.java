// Stand-in for Google Mobile Ads internals that R8 merged into app.files.FileDao (an ad web view
// factory and its request types); nothing in the app reaches that code.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class cy {
    public final WebView a;
    private final Client client = new Client();

    public cy(WebView webView) {
        this.a = webView;
    }

    public Client O() {
        return this.client;
    }

    public static final class Client {
        public xx x;
    }
}

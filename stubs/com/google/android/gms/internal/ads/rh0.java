// Stand-in for Google Mobile Ads internals that R8 merged into app.files.FileDao (an ad web view
// factory and its request types); nothing in the app reaches that code.
package com.google.android.gms.internal.ads;

public final class rh0 {
}

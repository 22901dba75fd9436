// Glide's RequestManager as the app's R8-renamed code reaches it: a = the Glide instance,
// b = the context, c = the manager itself.
package com.bumptech.glide;

import android.content.Context;

public final class q_2 {
    public final Glide a;
    public final Context b;
    public final RequestManager c;

    q_2(Context context) {
        this.a = Glide.get(context);
        this.b = context;
        this.c = Glide.with(context);
    }
}

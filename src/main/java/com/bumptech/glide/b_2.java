// Glide.with(Context) under its R8 name (e).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static q_2 e(Context context) {
        return new q_2(context);
    }
}

// Glide's RequestBuilder under its R8 names: v = load, g = override, d = diskCacheStrategy,
// t = into.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

public final class o_2 extends RequestBuilder<Drawable> {
    public o_2(Glide glide, q_2 requestManager, Class<Drawable> transcodeClass, Context context) {
        super(glide, requestManager.c, transcodeClass, context);
    }

    public o_2 v(String path) {
        return (o_2) this.load(path);
    }

    public o_2 g(int width, int height) {
        return (o_2) this.override(width, height);
    }

    public o_2 d(DiskCacheStrategy strategy) {
        return (o_2) this.diskCacheStrategy(strategy);
    }

    public ViewTarget<ImageView, Drawable> t(ImageView view) {
        return this.into(view);
    }
}

package u3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy under its minified name: a is ALL.
 */
public final class p_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private p_2() {
    }
}

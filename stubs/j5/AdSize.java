// Stand-in for Google Mobile Ads: AdSize in dp; k is the invalid size, d marks an anchored
// adaptive banner size.
package j5;

public final class AdSize {
    public static final AdSize k = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

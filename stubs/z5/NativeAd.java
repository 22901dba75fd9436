// Stand-in for Google Mobile Ads: NativeAd (b = headline, a = body). None is ever loaded here.
package z5;

public abstract class NativeAd {
    public abstract String b();

    public abstract String a();
}

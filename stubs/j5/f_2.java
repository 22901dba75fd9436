// Stand-in for Google Mobile Ads: AdRequest.Builder.
package j5;

public final class f_2 {
}

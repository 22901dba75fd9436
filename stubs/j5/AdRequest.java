// Stand-in for Google Mobile Ads: AdRequest.
package j5;

public final class AdRequest {
    public AdRequest(f_2 builder) {
    }
}

// Stand-in for Play Core in-app review: ReviewException, a review request that failed with an
// error code (-1: the Play Store is not available).
package i6;

public final class j_2 extends Exception {
    public final int errorCode;

    public j_2(int errorCode, int kind) {
        super("Review request failed with error " + errorCode);
        this.errorCode = errorCode;
    }
}

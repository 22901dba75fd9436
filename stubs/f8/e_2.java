// Stand-in for Play Core in-app update: AppUpdateManager. Without the Play Store there is no
// update information: the request (a) fails, so no success listener is ever called.
package f8;

import a7.p_2;

public final class e_2 {
    public p_2 a() {
        return new p_2(new IllegalStateException("The Play Store app is not installed."));
    }
}

// Stand-in for Play Core in-app update: AppUpdateManagerFactory.
package f8;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static e_2 b(Context context) {
        return new e_2();
    }
}

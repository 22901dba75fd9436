// Stand-in for Play Core in-app review: the review service of the app (b = package name). Its
// connection (a) to the Play Store exists only where the Play Store is installed, so here it is
// null and a review request fails (AppUtilsKt.requestInAppReview).
package i8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    public static final Logger c = new Logger("ReviewService");

    public final Connection a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }

    /** The connection to the Play Store's review service. */
    public static final class Connection {
        public final Object f = new Object();
        public final ArrayList<Object> e = new ArrayList<>();
        public final AtomicInteger k = new AtomicInteger();
        public final Logger b = new Logger("ServiceConnection");
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler a() {
            return this.handler;
        }
    }

    /** Play Core's log (a = its tag). */
    public static final class Logger {
        public final String a;

        public Logger(String tag) {
            this.a = tag;
        }

        public void a(String format, Object... args) {
            Log.i("PlayCore", this.a + " : " + String.format(Locale.US, format, args));
        }
    }
}

// Stand-in for Google Play Billing: the billing client. It binds to the Play Store's billing
// service, which does not exist here (and under Robolectric nothing resolves), so it never becomes
// ready: every request ends in "service disconnected", no product is listed and no purchase is
// owned. Field a is the connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
package p3;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    public volatile int a;
    /** The library version sent to the service. */
    public final String b = "stand-in";
    /** Main-thread handler for callbacks and timeouts. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** Holds the purchases-updated listener (c). */
    public final Updates d;
    public final Context e;
    public ServiceConnection h;
    /** Features of the connected service; none without one. */
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean u;
    public final h_2 t;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "billing-client");
        thread.setDaemon(true);
        return thread;
    });

    public b_2(h_2 pendingPurchasesParams, Context context, m_2 purchasesUpdatedListener) {
        this.t = pendingPurchasesParams;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new Updates(purchasesUpdatedListener);
    }

    /** isReady: connected to the billing service. */
    public boolean a() {
        return this.a == 2;
    }

    /**
     * queryProductDetailsAsync: without a connected service no product is known.
     */
    public void b(o_2 params, m_2 listener) {
        g_2 result = this.a() ? u_2.i : u_2.j;
        if (result != u_2.i) {
            this.h(s_2.a(2, 7, result));
        }
        this.c.post(() -> listener.b(result, new ArrayList()));
    }

    public Handler c() {
        return this.c;
    }

    /** The result for a request that could not be sent: the service is not reachable. */
    public g_2 e() {
        return u_2.j;
    }

    /**
     * Runs request on the client's worker thread. If it has not finished after timeoutMillis, it
     * is cancelled and onTimeout runs on handler. Null when the request cannot be queued.
     */
    public Future g(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            Future future = this.executor.submit(request);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (RuntimeException e) {
            Log.w("BillingClient", "Request could not be queued", e);
            return null;
        }
    }

    /** Logs a failure event. */
    public void h(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Logs a success event. */
    public void i(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Reports result to the purchases-updated listener, with no purchases. */
    public void d(g_2 result) {
        m_2 listener = this.d.c;
        if (listener != null) {
            listener.c(result, null);
        }
    }

    /** The purchases-updated listener holder. */
    public static final class Updates {
        public final m_2 c;

        Updates(m_2 listener) {
            this.c = listener;
        }
    }
}

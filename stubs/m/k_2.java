// Stand-in for Google Play Billing: what the client does when a request times out (kind 13
// owned purchases: none reported; kind 16 consume: timeout).
package m;

import com.google.android.gms.internal.play_billing.j_2;

import p3.b_2;
import p3.m_2;
import p3.u_2;

public final class k_2 implements Runnable {
    public final b_2 client;
    public final m_2 listener;
    public final int kind;

    public k_2(b_2 client, m_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 13) {
            this.listener.d(j_2.n);
        } else {
            this.listener.a(u_2.k);
        }
    }
}

// Stand-in for Google Play Billing: the requests the client sends to the billing service
// (kind 1 owned purchases, 2 buy intent, 3 consume). They only run once the client is connected,
// which it never is here; each answers as the store would for a user with no purchases and no
// Play Store to buy from.
package p3;

import android.os.Bundle;

import java.util.concurrent.Callable;

import com.google.android.gms.internal.play_billing.j_2;

public final class p_2 implements Callable<Object> {
    public final int kind;
    public final b_2 client;
    public final Object first;
    public final Object second;

    /** Kind 1: the owned purchases of productType, answered to listener.d. */
    public p_2(int kind, b_2 client, String productType, m_2 listener) {
        this.kind = kind;
        this.client = client;
        this.first = productType;
        this.second = listener;
    }

    /** Kind 3: consume the purchase of params, answered to listener.a. */
    public p_2(int kind, b_2 client, a_2 params, m_2 listener) {
        this.kind = kind;
        this.client = client;
        this.first = params;
        this.second = listener;
    }

    /** Kind 2: the buy intent for productId of productType. */
    public p_2(int kind, b_2 client, String productId, String productType) {
        this.kind = kind;
        this.client = client;
        this.first = productId;
        this.second = productType;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 1: {
                // No purchase is owned.
                m_2 listener = (m_2) this.second;
                this.client.c.post(() -> listener.d(j_2.n));
                return null;
            }
            case 3: {
                // There is nothing to consume: item not owned (8).
                m_2 listener = (m_2) this.second;
                g_2 result = u_2.a(8, "Item not owned.");
                this.client.c.post(() -> listener.a(result));
                return null;
            }
            default: {
                // No store to buy from: billing unavailable (3).
                Bundle response = new Bundle();
                response.putInt("RESPONSE_CODE", 3);
                response.putString("DEBUG_MESSAGE", "Billing unavailable.");
                return response;
            }
        }
    }
}

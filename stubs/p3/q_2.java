// Stand-in for Google Play Billing: the buy-intent request with extra parameters. With no Play
// Store to buy from, the answer is billing unavailable (3).
package p3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    public final b_2 client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final f_2 params;
    public final Bundle extras;

    public q_2(b_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Object call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing unavailable.");
        return response;
    }
}

/*
 * Reacts to the end of billing setup. On result code 0 it marks the manager ready, starts the
 * subscription check and sends two product queries: the yearly ID as "subs" and the lifetime ID as
 * "inapp". Each query's answer goes to a PurchaseResultListener of kind 2 or kind 3, and any other
 * result code does nothing.
 */
package ads.appopen;

import android.util.Log;

import com.google.android.gms.internal.ads.p60;

import g.s0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import p3.o_2;

public final class ProductQuerier {
    public final BillingManager manager;

    public ProductQuerier(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public final void onSetupFinished(p3.g_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b == 0) {
            BillingManager this$0 = this.manager;
            this$0.ready = true;
            // The subscription check is issued before the product queries, so the subscribed flag
            // can be set even if the queries fail.
            this$0.querySubscriptions();
            Log.d("_Purchase", "-->" + this$0.yearlyProductId);
            p60 yearlyProduct = new p60();
            yearlyProduct.a = this$0.yearlyProductId;
            yearlyProduct.b = "subs";
            // Each query carries a one-element list built by p60.a(). The null checks on
            // billingClient skip a query when init has not yet set the client.
            List product1 = CollectionsKt.listOf(yearlyProduct.a());
            s0_2 playParams = new s0_2();
            playParams.D(product1);
            p3.b_2 billingClient = this$0.billingClient;
            if (billingClient != null) {
                billingClient.b(new o_2(playParams), new PurchaseResultListener(this$0, 2));
            }
            p60 lifetimeProduct = new p60();
            lifetimeProduct.a = this$0.lifetimeProductId;
            lifetimeProduct.b = "inapp";
            List product = CollectionsKt.listOf(lifetimeProduct.a());
            s0_2 playParams2 = new s0_2();
            playParams2.D(product);
            p3.b_2 billingClient2 = this$0.billingClient;
            if (billingClient2 != null) {
                billingClient2.b(new o_2(playParams2), new PurchaseResultListener(this$0, 3));
            }
        }
        return;
    }
}

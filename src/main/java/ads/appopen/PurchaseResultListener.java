/*
 * One listener class serves every billing callback, and kind chooses the behaviour. Kind 0 handles
 * purchase updates in c, kind 1 receives the token call result in a, kinds 2 and 3 receive the
 * yearly and lifetime query results in b, and kind 4 receives subscription lists in d. All kinds
 * write into the shared BillingManager. Several paths loop back to querySubscriptions, which feeds
 * d and sets subscribed.
 */
package ads.appopen;

import android.text.TextUtils;
import android.util.Log;

import app.rename.AppState;
import kotlin.jvm.functions.Function0;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import p3.l_2;
import p3.m_2;
import p3.p_2;
import p3.s_2;
import p3.u_2;

public final class PurchaseResultListener implements m_2 {
    // Selects which billing flow this instance answers for.
    public final int kind;
    public final BillingManager manager;

    public PurchaseResultListener(BillingManager manager, int result) {
        this.kind = result;
        this.manager = manager;
    }

    /**
     * Both branches act the same way: a result code of 0 re-runs querySubscriptions and anything
     * else is ignored. Kind 1 arrives here from c's token call and from its error paths.
     */
    public final void a(p3.g_2 billingResult) {
        switch (this.kind) {
            case 1:
                BillingManager this$01 = this.manager;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.b == 0) {
                    this$01.querySubscriptions();
                    return;
                }
                return;
            default:
                BillingManager this$0 = this.manager;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.b == 0) {
                    this$0.querySubscriptions();
                    return;
                }
                return;
        }
    }

    /**
     * Only kind 2 records anything. It skips entries that match monthlyProductId and stores any
     * entry matching yearlyProductId in pendingPurchase, so with several matches the last one
     * wins.
     */
    public final void b(p3.g_2 billingResult, ArrayList list) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                BillingManager this$0 = this.manager;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (billingResult.b == 0) {
                    Log.d("_Purchase", "size-->" + list.size());
                    Iterator<l_2> it = list.iterator();
                    while (it.hasNext()) {
                        l_2 product = it.next();
                        if (Intrinsics.areEqual((Object) product.c, (Object) this$0.monthlyProductId)) {
                            continue;
                        } else {
                            String yearlyProductId = this$0.yearlyProductId;
                            if (Intrinsics.areEqual((Object) product.c, (Object) yearlyProductId)) {
                                this$0.pendingPurchase = product;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                BillingManager this$02 = this.manager;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (billingResult.b == 0) {
                    Iterator<l_2> it2 = list.iterator();
                    while (it2.hasNext()) {
                        l_2 detail = it2.next();
                        Intrinsics.areEqual((Object) detail.c, (Object) this$02.lifetimeProductId);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Handles purchase updates for the kind 0 listener, one purchase at a time in list order.
     */
    public final void c(p3.g_2 billingResult, List list) {
        BillingManager this$0 = this.manager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.b == 0 && list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Purchase purchase = (Purchase) list.get(i);
                Intrinsics.checkNotNull(purchase);
                JSONObject jSONObject = purchase.c;
                // A purchaseState of 4 skips the purchase, while a missing state defaults to 1 and
                // is processed.
                if (jSONObject.optInt("purchaseState", 1) != 4) {
                    // A missing acknowledged flag counts as true, so such a purchase only triggers
                    // a new subscription query.
                    if (jSONObject.optBoolean("acknowledged", true)) {
                        this$0.querySubscriptions();
                    } else {
                        // The token comes from "token", falling back to "purchaseToken". optString
                        // returns the fallback or an empty string for a missing key, so a purchase
                        // with neither key reaches the empty-token branch below with code 26.
                        String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        if (purchaseToken != null) {
                            p3.a_2 consumeParams = new p3.a_2();
                            consumeParams.a = purchaseToken;
                            PurchaseResultListener listener = new PurchaseResultListener(this$0, 1);
                            p3.b_2 billingClient = this$0.billingClient;
                            if (billingClient != null) {
                                // Each failure branch passes its result to the kind 1 listener's
                                // a, which re-queries only on code 0. The codes 2, 26, 27 and 25
                                // mark which check failed.
                                if (!billingClient.a()) {
                                    p3.g_2 errorResult = u_2.j;
                                    billingClient.h(s_2.a(2, 3, errorResult));
                                    listener.a(errorResult);
                                } else if (TextUtils.isEmpty(consumeParams.a)) {
                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                            "Please provide a valid purchase token.");
                                    p3.g_2 errorResult = u_2.g;
                                    billingClient.h(s_2.a(26, 3, errorResult));
                                    listener.a(errorResult);
                                } else if (!billingClient.l) {
                                    p3.g_2 errorResult = u_2.b;
                                    billingClient.h(s_2.a(27, 3, errorResult));
                                    listener.a(errorResult);
                                } else if (billingClient.g(new p_2(3, billingClient, consumeParams, listener), 30000L,
                                        new m.k_2(billingClient, listener, 16), billingClient.c()) == null) {
                                    p3.g_2 errorResult = billingClient.e();
                                    billingClient.h(s_2.a(25, 3, errorResult));
                                    listener.a(errorResult);
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    }
                }
            }
        } else {
            // On a non-zero result or a null list, only a non-empty debug message is logged. Any
            // exception from reading it is caught, so this callback does not throw.
            try {
                String debugMessage = billingResult.c;
                Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
                if (debugMessage.length() > 0) {
                    Log.d("_inApp", billingResult.c);
                }
            } catch (Exception e11) {
                e11.printStackTrace();
            }
        }
    }

    /**
     * An empty list clears subscribed. Otherwise purchases are checked in order: each non-matching
     * purchase sets the flag false, and the first auto-renewing purchase listing yearlyProductId
     * sets it true and stops the loop. Example: [monthly, auto-renewing yearly] ends true;
     * [auto-renewing yearly, monthly] also ends true because of the break; a yearly purchase with
     * autoRenewing false ends false.
     */
    public final void d(List list) {
        BillingManager this$0 = this.manager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "sub_list");
        if (list.isEmpty()) {
            this$0.subscribed = false;
        }
        try {
            for (Object item : list) {
                Purchase purchase2 = (Purchase) item;
                JSONObject jSONObject = purchase2.c;
                ArrayList arrayList = new ArrayList();
                // IDs come from the productIds array when present, otherwise from a single
                // productId. A purchase with neither key yields an empty list and counts as not
                // matching.
                if (jSONObject.has("productIds")) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            arrayList.add(optJSONArray.optString(i));
                        }
                    }
                } else {
                    if (jSONObject.has("productId")) {
                        arrayList.add(jSONObject.optString("productId"));
                    }
                }
                if (!arrayList.contains(this$0.yearlyProductId) || !jSONObject.optBoolean("autoRenewing")) {
                    this$0.subscribed = false;
                    continue;
                }
                this$0.subscribed = true;
                break;
            }
        } catch (Exception unused) {
            // report whatever state was reached before the failure
        }
        // Only a true result runs AppState.callback, if one is set; the callback is left in place
        // afterwards, so every later true result runs it again.
        if (this$0.subscribed) {
            Function0<?> actionCallback = AppState.callback;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            Log.d("_inApp", "true");
            return;
        }
        Log.d("_inApp", "false");
    }
}

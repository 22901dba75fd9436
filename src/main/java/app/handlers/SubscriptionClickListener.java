/*
 * Handles the buttons of the Subscription screen, with `kind` selecting the action. Kind 0 closes
 * the screen after acting on its "from" extra, kind 1 opens the terms page, kind 2 opens
 * SubscriptionDetails, and any other value starts a purchase. The purchase path takes the shared
 * BillingManager's `pendingPurchase`, wraps it with its first offer token into a single
 * product-params entry and checks it. It then builds billing-flow params and runs the billing
 * client's launch steps inline, and the launch yields a billingResult. Each failure exit stores a
 * result code, passes an event built by `p3.s_2.a(event, 2, result)` to `h` and usually the result
 * to `d`. The final response code picks a toast or a log line.
 */
package app.handlers;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import app.util.OutlinedHelpers;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.Subscription;
import com.evtavo.mine.activity.SubscriptionDetails;

import ads.appopen.BillingManager;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select close, terms and details; every other value runs the purchase flow.
     */
    public final int kind;
    public final Subscription subscription;

    public SubscriptionClickListener(Subscription subscription, int kind) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initialValue = Subscription.initialValue;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                // `Intrinsics.areEqual` treats a missing extra as unequal, so without a "from"
                // value none of the three branches runs and the screen just finishes.
                if (Intrinsics.areEqual(subscription.getIntent().getStringExtra("from"), "splash")) {
                    AppUtilsKt.savePreference(subscription, "bool", "isShowOnBoarding", Boolean.TRUE);
                    AppUtilsKt.savePreference(subscription, "string", "sub_after_splash", "no");
                    subscription.startActivity(new Intent(subscription, MainActivity.class));
                } else if (Intrinsics.areEqual(subscription.getIntent().getStringExtra("from"), "itp")) {
                    // The English locale keeps the AM/PM marker independent of the device
                    // language; the pattern uses a 12-hour clock, so the marker is what separates
                    // morning from evening.
                    AppUtilsKt.savePreference(subscription, "string", "last_time", new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH).format(new Date()));
                    AppUtilsKt.savePreference(subscription, "string", "sub_after_itp", "no");
                    // The callback is static state in AppState; if nothing registered one, the
                    // preferences are still saved but nothing else happens before finish.
                    Function0<?> actionCallback = AppState.itpCallback;
                    if (actionCallback != null) {
                        actionCallback.invoke();
                    }
                } else if (Intrinsics.areEqual(subscription.getIntent().getStringExtra("from"), "sub_files_counter")) {
                    Function0<?> actionCallback2 = AppState.subFilesCounterCallback;
                    if (actionCallback2 != null) {
                        actionCallback2.invoke();
                    }
                }
                // Runs after whichever branch matched, so the screen closes for every "from"
                // value, including after MainActivity has been started for "splash".
                subscription.finish();
                return;
            }
            case 1: {
                int initialValue = Subscription.initialValue;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                subscription.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/terms-conditions")));
                return;
            }
            case 2: {
                int initialValue = Subscription.initialValue;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                // Unlike kind 0, the details screen is opened on top without finishing this
                // activity.
                subscription.startActivity(new Intent(subscription, SubscriptionDetails.class));
                return;
            }
            default: {
                int initialValue = Subscription.initialValue;
                Intrinsics.checkNotNullParameter(subscription, "this$0");
                // The singleton is created on first use and stored back, so later clicks and other
                // callers share the same manager.
                BillingManager billingManager = BillingManager.instance;
                if (billingManager == null) {
                    billingManager = new BillingManager();
                    BillingManager.instance = billingManager;
                }
                // If the manager is not ready or has no pending purchase, the click does nothing
                // and shows no message.
                if (billingManager.ready) {
                    p3.l_2 productDetails = billingManager.pendingPurchase;
                    if (productDetails != null) {
                        List offers = productDetails.h;
                        p3.k_2 firstOffer;
                        String offerToken;
                        // The offer token comes from the first element of the details' `h` list.
                        // When that list is null, `offerToken` stays null and the else branch
                        // shows "Something went wrong!".
                        if (offers != null && (firstOffer = (p3.k_2) offers.get(0)) != null) {
                            offerToken = firstOffer.a;
                        } else {
                            offerToken = null;
                        }
                        if (offerToken != null) {
                            // `builder.c` may first take the one-time offer token from
                            // `productDetails.a()`, but it is overwritten by `offerToken`, so the
                            // subscription offer always wins.
                            w2.k_2 builder = new w2.k_2();
                            builder.b = productDetails;
                            if (productDetails.a() != null) {
                                String oneTimeOfferToken = productDetails.a().a;
                                if (oneTimeOfferToken != null) {
                                    builder.c = oneTimeOfferToken;
                                }
                            }
                            // An empty token is rejected with an exception that nothing in this
                            // method catches, unlike a null token, which only produces a toast.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.c = offerToken;
                            p3.l_2 builtDetails = (p3.l_2) builder.b;
                            if (builtDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            ArrayList allOffers = builtDetails.h;
                            // Exactly one params entry is built. In the type loop, index 0 is
                            // skipped. The package loop compares the first entry with itself, so
                            // with this single entry neither loop can throw.
                            List singleParams = CollectionsKt.listOf(new p3.d_2(builder));
                            ArrayList<p3.d_2> paramsList = new ArrayList<>(singleParams);
                            boolean hasProducts = !paramsList.isEmpty();
                            if (!hasProducts) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            p3.d_2 firstParams = paramsList.get(0);
                            for (int i = 0; i < paramsList.size(); i++) {
                                p3.d_2 params = paramsList.get(i);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (i != 0) {
                                    p3.l_2 details = params.a;
                                    // Later entries must share the first entry's product type
                                    // (`d`), except that "play_pass_subs" is accepted as a
                                    // mismatch.
                                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            // Package names are read from the details' `b` JSON; `optString`
                            // returns an empty string when the key is absent, so a missing name
                            // compares equal to another missing name.
                            String packageName = firstParams.a.b.optString("packageName");
                            for (p3.d_2 params : paramsList) {
                                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                        && !packageName.equals(params.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            p3.f_2 billingFlowParams = new p3.f_2(0);
                            // `d` is set when the first product's JSON carries a non-empty
                            // packageName. This flag later counts as an extra buy-intent parameter
                            // and affects the API version choice.
                            billingFlowParams.d = hasProducts && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                            billingFlowParams.b = null;
                            billingFlowParams.c = null;
                            // Worked trace: `TextUtils.isEmpty(null)` is true. That gives
                            // `hasOldPurchase = !(true && true) = false` and
                            // `hasExternalTransactionId = false`, so the both-set check passes.
                            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            if (hasOldPurchase && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // All update fields are zero or null: no proration mode, no old
                            // purchase token and no original external transaction id reach the
                            // bundle below.
                            h0.d_2 subscriptionUpdateParams = new h0.d_2();
                            subscriptionUpdateParams.b = null;
                            subscriptionUpdateParams.a = 0;
                            subscriptionUpdateParams.c = null;
                            billingFlowParams.f = subscriptionUpdateParams;
                            billingFlowParams.h = new ArrayList<>();
                            billingFlowParams.e = false;
                            // `h` is left as an empty list and `g` holds the wrapped params list,
                            // so the launch below always takes the product-params path rather than
                            // the sku-details path.
                            billingFlowParams.g = com.google.android.gms.internal.play_billing.f_2.p(paramsList);
                            p3.b_2 billingClientImpl = billingManager.billingClient;
                            Integer resultCode;
                            // With no billing client, resultCode stays null and the user sees
                            // "Something went wrong!".
                            if (billingClientImpl != null) {
                                p3.g_2 billingResult;
                                // Launches the purchase flow; every exit leaves the outcome in billingResult.
                                launch: {
                                    // When `d` or `d.c` is null, the else branch records result
                                    // `q` with event 12. Unlike the other failures it does not
                                    // pass the result to `d`.
                                    if (billingClientImpl.d != null && billingClientImpl.d.c != null) {
                                        // When `a()` is false, result `j` is recorded with event 2
                                        // and nothing is launched.
                                        if (!billingClientImpl.a()) {
                                            billingResult = p3.u_2.j;
                                            billingClientImpl.h(p3.s_2.a(2, 2, billingResult));
                                            billingClientImpl.d(billingResult);
                                        } else {
                                            ArrayList skuDetailsList = new ArrayList<>();
                                            skuDetailsList.addAll((ArrayList) billingFlowParams.h);
                                            com.google.android.gms.internal.play_billing.f_2 productParams = (com.google.android.gms.internal.play_billing.f_2) billingFlowParams.g;
                                            Iterator skuIterator = skuDetailsList.iterator();
                                            OutlinedHelpers.u(skuIterator.hasNext() ? skuIterator.next() : null);
                                            Iterator paramsIterator = productParams.iterator();
                                            // `productId` and `productType` come from the first
                                            // params entry's details (`c` and `d`). There is
                                            // always one entry here, so the cast result is never
                                            // null.
                                            p3.d_2 firstProductParams = (p3.d_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                            p3.l_2 firstProduct = firstProductParams.a;
                                            String productId = firstProduct.c;
                                            String productType = firstProduct.d;
                                            // A "subs" product requires client flag `i`; otherwise
                                            // result `l` is recorded with event 9.
                                            if (productType.equals("subs") && !billingClientImpl.i) {
                                                com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                                billingResult = p3.u_2.l;
                                                billingClientImpl.h(p3.s_2.a(9, 2, billingResult));
                                                billingClientImpl.d(billingResult);
                                            } else {
                                                h0.d_2 updateParams = (h0.d_2) billingFlowParams.f;
                                                // With the values set above, `b`, `c`,
                                                // `updateParams.c` and `e` are all empty or false,
                                                // and `updateParams.a` is 0. Only `d` (a non-empty
                                                // packageName) can make this condition true, and
                                                // then flag `k` is required or result `f` is
                                                // recorded with event 18.
                                                if ((billingFlowParams.b != null || billingFlowParams.c != null
                                                        || updateParams.c != null || updateParams.a != 0
                                                        || billingFlowParams.d || billingFlowParams.e) && !billingClientImpl.k) {
                                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                    billingResult = p3.u_2.f;
                                                    billingClientImpl.h(p3.s_2.a(18, 2, billingResult));
                                                    billingClientImpl.d(billingResult);
                                                } else if (skuDetailsList.size() > 1 && !billingClientImpl.o) {
                                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                                    billingResult = p3.u_2.m;
                                                    billingClientImpl.h(p3.s_2.a(19, 2, billingResult));
                                                    billingClientImpl.d(billingResult);
                                                } else if (!productParams.isEmpty() && !billingClientImpl.p) {
                                                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                    billingResult = p3.u_2.o;
                                                    billingClientImpl.h(p3.s_2.a(20, 2, billingResult));
                                                    billingClientImpl.d(billingResult);
                                                } else {
                                                    Future future;
                                                    int failureEvent;
                                                    // Flag `k` selects the bundle-based request built
                                                    // from `p3.q_2` (failure event 78). Otherwise a
                                                    // plain `p3.p_2` request with only id and type is
                                                    // sent (failure event 80).
                                                    if (billingClientImpl.k) {
                                                        boolean supportsPendingPurchases = billingClientImpl.l;
                                                        boolean supportsPendingSubscriptions = billingClientImpl.q;
                                                        p3.h_2 featureSupport = billingClientImpl.t;
                                                        boolean pendingPurchasesEnabled = featureSupport.a;
                                                        boolean pendingSubscriptionsEnabled = featureSupport.b;
                                                        boolean alternativeBilling = billingClientImpl.u;
                                                        String libraryVersion = billingClientImpl.b;
                                                        // The library version is always included; every
                                                        // other key is added only when its value is
                                                        // non-empty or its flag is set.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                        if (((h0.d_2) billingFlowParams.f).a != 0) {
                                                            bundle.putInt("prorationMode", ((h0.d_2) billingFlowParams.f).a);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.a())) {
                                                            bundle.putString("accountId", billingFlowParams.a());
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                            bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                                        }
                                                        if (billingFlowParams.e) {
                                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        // `isEmpty(null)` is true, so no skusToReplace key
                                                        // is added. The same holds for oldSkuPurchaseId,
                                                        // paymentsPurchaseParams and accountName below.
                                                        if (!TextUtils.isEmpty(null)) {
                                                            List<String> replacedSkus = Arrays.asList(new String[]{null});
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(replacedSkus));
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((h0.d_2) billingFlowParams.f).b)) {
                                                            bundle.putString("oldSkuPurchaseToken", (String) ((h0.d_2) billingFlowParams.f).b);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((h0.d_2) billingFlowParams.f).c)) {
                                                            bundle.putString("originalExternalTransactionId", (String) ((h0.d_2) billingFlowParams.f).c);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // Each pending-purchase flag needs both the client's
                                                        // support bit and the matching `t` setting; example:
                                                        // `l` true but `t.a` false adds nothing.
                                                        if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (supportsPendingSubscriptions && pendingSubscriptionsEnabled) {
                                                            bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                                        }
                                                        if (alternativeBilling) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        // `skuDetailsList` is empty in this flow, so the
                                                        // else branch fills the bundle from `productParams`
                                                        // instead.
                                                        if (!skuDetailsList.isEmpty()) {
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                                            if (skuDetailsIterator.hasNext()) {
                                                                OutlinedHelpers.u(skuDetailsIterator.next());
                                                                throw null;
                                                            }
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (skuDetailsList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                                if (1 < skuDetailsList.size()) {
                                                                    OutlinedHelpers.u(skuDetailsList.get(1));
                                                                    throw null;
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            // Capacities are one less than the product count,
                                                            // since the first product is the main item; with one
                                                            // product both lists start at capacity 0.
                                                            ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            // For each product: a non-empty `f` joins
                                                            // skuDetailsTokens, `params.b` is always added to
                                                            // the offer-token list, and a non-empty `g` joins
                                                            // serializedDocIds. Index 0 is never added to
                                                            // additionalSkus; with one product, that list stays
                                                            // empty and is not written.
                                                            for (int index = 0; index < productParams.size(); index++) {
                                                                p3.d_2 params = (p3.d_2) productParams.get(index);
                                                                p3.l_2 details = params.a;
                                                                if (!details.f.isEmpty()) {
                                                                    skuDetailsTokens.add(details.f);
                                                                }
                                                                offerIdTokens.add(params.b);
                                                                if (!TextUtils.isEmpty(details.g)) {
                                                                    serializedDocIds.add(details.g);
                                                                }
                                                                if (index > 0) {
                                                                    additionalSkus.add(((p3.d_2) productParams.get(index)).a.c);
                                                                    additionalSkuTypes.add(((p3.d_2) productParams.get(index)).a.d);
                                                                }
                                                            }
                                                            // Always written in this branch, so the check below
                                                            // applies to every product-params launch.
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (!serializedDocIds.isEmpty()) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }
                                                        // A bundle carrying offer tokens needs client flag
                                                        // `m`; otherwise result `n` is recorded with event
                                                        // 21 and the labelled block is left.
                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                                                            billingResult = p3.u_2.n;
                                                            billingClientImpl.h(p3.s_2.a(21, 2, billingResult));
                                                            billingClientImpl.d(billingResult);
                                                            break launch;
                                                        }
                                                        boolean hasPackageName;
                                                        // `hasPackageName` records whether skuPackageName
                                                        // was added and feeds the API version choice below.
                                                        if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                            bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                                            hasPackageName = true;
                                                        } else {
                                                            hasPackageName = false;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // The proxy package is read from this activity's own
                                                        // intent. If its package is not installed, the
                                                        // version is recorded as "package not found" instead
                                                        // of failing the launch.
                                                        Intent intent = subscription.getIntent();
                                                        if (intent == null) {
                                                            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", stringExtra);
                                                            try {
                                                                bundle.putString("proxyPackageVersion", billingClientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException unused) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // The version is picked by the first match: 17 if
                                                        // `p` is set and products exist; otherwise 15 if `n`
                                                        // is set and a package name was added; otherwise 9
                                                        // if `l` is set; otherwise 6. Example: `p` false,
                                                        // `n` true, package name present gives 15.
                                                        int apiVersion = billingClientImpl.p && !productParams.isEmpty() ? 17
                                                                : billingClientImpl.n && hasPackageName ? 15 : billingClientImpl.l ? 9 : 6;
                                                        // `failureEvent` is only used below when the
                                                        // response bundle is null; a non-null error response
                                                        // is always recorded with event 23.
                                                        future = billingClientImpl.g(new p3.q_2(billingClientImpl, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingClientImpl.c);
                                                        failureEvent = 78;
                                                    } else {
                                                        future = billingClientImpl.g(new p3.p_2(2, billingClientImpl, productId, productType), 5000L, null, billingClientImpl.c);
                                                        failureEvent = 80;
                                                    }
                                                    Exception timeoutException;
                                                    launchAttempt: {
                                                        try {
                                                            // A null future means the request could not be
                                                            // scheduled: result `j` is recorded with event 25.
                                                            if (future == null) {
                                                                billingResult = p3.u_2.j;
                                                                billingClientImpl.h(p3.s_2.a(25, 2, billingResult));
                                                                billingClientImpl.d(billingResult);
                                                                break launch;
                                                            }
                                                            // Blocks this click handler for up to 5000 ms
                                                            // waiting for the response bundle.
                                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                            int responseCode = com.google.android.gms.internal.play_billing.s_2.a("BillingClient", response);
                                                            String debugMessage = com.google.android.gms.internal.play_billing.s_2.c("BillingClient", response);
                                                            // Any non-zero code becomes the result, together
                                                            // with the response's debug message, and the launch
                                                            // stops without opening any purchase screen.
                                                            if (responseCode != 0) {
                                                                com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                                billingResult = p3.u_2.a(responseCode, debugMessage);
                                                                billingClientImpl.h(p3.s_2.a(response != null ? 23 : failureEvent, 2, billingResult));
                                                                billingClientImpl.d(billingResult);
                                                                break launch;
                                                            }
                                                            // On success, the BUY_INTENT PendingIntent from the
                                                            // response is handed to ProxyBillingActivity, which
                                                            // is started from this screen.
                                                            Intent proxyIntent = new Intent(subscription, ProxyBillingActivity.class);
                                                            proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                            subscription.startActivity(proxyIntent);
                                                        } catch (TimeoutException | CancellationException e) {
                                                            timeoutException = e;
                                                            break launchAttempt;
                                                        } catch (Exception e) {
                                                            com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                            billingResult = p3.u_2.j;
                                                            billingClientImpl.h(p3.s_2.a(5, 2, billingResult));
                                                            billingClientImpl.d(billingResult);
                                                            break launch;
                                                        }
                                                        // Only the successful start of ProxyBillingActivity
                                                        // reaches this line.
                                                        billingResult = p3.u_2.i;
                                                        break launch;
                                                    }
                                                    com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                                    billingResult = p3.u_2.k;
                                                    billingClientImpl.h(p3.s_2.a(4, 2, billingResult));
                                                    billingClientImpl.d(billingResult);
                                                }
                                            }
                                        }
                                    } else {
                                        billingResult = p3.u_2.q;
                                        billingClientImpl.h(p3.s_2.a(12, 2, billingResult));
                                    }
                                }
                                if (billingResult != null) {
                                    // The result's `b` field supplies the code checked below.
                                    resultCode = billingResult.b;
                                } else {
                                    resultCode = null;
                                }
                            } else {
                                resultCode = null;
                            }
                            // Code 0 logs "ok"; code 3 shows "Billing Unavailable!"; null or any
                            // other code shows "Something went wrong!". Toast duration 0 is the
                            // short length.
                            if (resultCode == null || resultCode.intValue() != 0) {
                                if (resultCode == null || resultCode.intValue() != 3) {
                                    Toast.makeText(subscription, "Something went wrong!", 0).show();
                                } else {
                                    Toast.makeText(subscription, "Billing Unavailable!", 0).show();
                                }
                            } else {
                                Log.d("_Purchase", "ok");
                            }
                        } else {
                            Toast.makeText(subscription, "Something went wrong!", 0).show();
                        }
                    }
                }
                return;
            }
        }
    }
}

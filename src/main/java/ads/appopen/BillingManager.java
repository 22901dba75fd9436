/*
 * Holds the app's shared billing state. init loads three product IDs from string resources and
 * builds billingClient with purchaseListener. When that client is not yet connected, init also
 * tries to bind the Play Store billing service and reports any failure straight to setupListener.
 * Once setup reports code 0, ProductQuerier marks the manager ready and calls querySubscriptions,
 * whose kind 4 listener sets subscribed. The three premium getters all read that one flag, so they
 * stay false until a subscription query finds a matching purchase. init must run first, because
 * querySubscriptions does nothing while billingClient is null.
 */
package ads.appopen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.evtavo.office.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import p3.l_2;
import p3.p_2;
import p3.r_2;
import p3.s_2;
import p3.u_2;

public final class BillingManager {
    /**
     * Never assigned in this class, so whoever creates the manager must store it here for
     * getInstance to return it.
     */
    public static BillingManager instance;
    public p3.b_2 billingClient;
    public String monthlyProductId;
    public final PurchaseResultListener purchaseListener;
    /**
     * Last entry from the kind 2 yearly query whose c field equals yearlyProductId; it stays null
     * until such a match arrives.
     */
    public l_2 pendingPurchase;
    /**
     * Set true only by ProductQuerier after setup reports code 0, and nothing here resets it.
     */
    public boolean ready;
    public final ProductQuerier setupListener;
    /**
     * Written by the kind 4 listener's d callback, and true only for an auto-renewing purchase
     * that lists yearlyProductId.
     */
    public boolean subscribed;

    public String yearlyProductId;
    public String lifetimeProductId;

    public BillingManager() {
        this.ready = false;
        this.subscribed = false;
        // The IDs start empty rather than null, so the listeners' comparisons are well defined
        // even before init loads the real values.
        this.monthlyProductId = "";
        this.yearlyProductId = "";
        this.lifetimeProductId = "";
        // Kind 0 answers purchase updates through its c method and is handed to the client in
        // init; kind picks the behaviour inside PurchaseResultListener.
        this.purchaseListener = new PurchaseResultListener(this, 0);
        this.setupListener = new ProductQuerier(this);
    }

    /**
     * The shared manager, or null before a screen has created it.
     */
    public static BillingManager getInstance() {
        return instance;
    }

    /**
     * Premium state as other screens read it (isPurchased, isSubscribed, isPremium): an active
     * auto-renewing yearly subscription.
     */
    public boolean isPurchased() {
        return this.subscribed;
    }

    public boolean isSubscribed() {
        return this.subscribed;
    }

    public boolean isPremium() {
        return this.subscribed;
    }

    /**
     * The name PdfViewer uses for init.
     */
    public final void initBilling(Context context) {
        this.init(context);
    }

    /**
     * Returns at once when subscribed is already true or when init has not yet built
     * billingClient. Otherwise, if billingClient.a() is false or g(...) returns null, the kind 4
     * listener's d gets the fallback list j_2.n directly. If neither holds, the work goes to
     * billingClient.g with a p_2 carrying "subs" and that listener.
     */
    public final void querySubscriptions() {
        if (!this.subscribed) {
            p3.b_2 billingClient = this.billingClient;
            if (billingClient != null) {
                PurchaseResultListener listener = new PurchaseResultListener(this, 4);
                if (!billingClient.a()) {
                    billingClient.h(s_2.a(2, 9, u_2.j));
                    com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.b;
                    listener.d(com.google.android.gms.internal.play_billing.j_2.n);
                } else {
                    if (TextUtils.isEmpty("subs")) {
                        com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                "Please provide a valid product type.");
                        billingClient.h(s_2.a(50, 9, u_2.e));
                        com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.b;
                        listener.d(com.google.android.gms.internal.play_billing.j_2.n);
                    } else {
                        if (billingClient.g(new p_2(1, billingClient, "subs", listener), 30000L,
                                new m.k_2(billingClient, listener, 13), billingClient.c()) == null) {
                            billingClient.h(s_2.a(25, 9, billingClient.e()));
                            com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.b;
                            listener.d(com.google.android.gms.internal.play_billing.j_2.n);
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the only place billingClient is assigned, so it must run before querySubscriptions
     * or any purchase handling. Calling it again replaces the client with a new one.
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.sub_monthly);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        monthlyProductId = string;
        string = context.getString(R.string.sub_yearly);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        yearlyProductId = string;
        string = context.getString(R.string.sub_lifetime);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        lifetimeProductId = string;
        // Reported setup failure stage; stays 1 when the resolved service has no info
        int errorCode = 1;
        p3.h_2 pendingPurchaseParams = new p3.h_2(true, false);
        PurchaseResultListener purchaseListener = this.purchaseListener;
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            p3.b_2 buildinfo = new p3.b_2(pendingPurchaseParams, context, purchaseListener);
            this.billingClient = buildinfo;
            // Setup is attempted only when buildinfo.a() is false; otherwise init returns without
            // calling setupListener.
            if (!buildinfo.a()) {
                ProductQuerier listener = this.setupListener;
                if (buildinfo.a()) {
                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                            "Service connection is valid. No need to re-initialize.");
                    buildinfo.i(s_2.b(6));
                    listener.onSetupFinished(u_2.i);
                } else if (buildinfo.a == 1) {
                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    p3.g_2 stage1Result = u_2.d;
                    buildinfo.h(s_2.a(37, 6, stage1Result));
                    listener.onSetupFinished(stage1Result);
                } else if (buildinfo.a == 3) {
                    com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    p3.g_2 closedResult = u_2.j;
                    buildinfo.h(s_2.a(38, 6, closedResult));
                    listener.onSetupFinished(closedResult);
                } else {
                    buildinfo.a = 1;
                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "Starting in-app billing setup.");
                    // The connection object keeps setupListener. After a successful bindService
                    // the method returns without calling the listener itself.
                    buildinfo.h = new r_2(buildinfo, listener);
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    // Asks the package manager for services that answer the BIND action inside the
                    // Play Store package; only the first match is used.
                    List<ResolveInfo> services = buildinfo.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            // A match from any other package, or one without a class name, is
                            // rejected with stage 40.
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent = new Intent(serviceIntent);
                                intent.setComponent(componentName);
                                intent.putExtra("playBillingLibraryVersion", buildinfo.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                if (buildinfo.e.bindService(intent, buildinfo.h, 1)) {
                                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                                            "Service was bonded successfully.");
                                    return;
                                }
                                com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                        "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                com.google.android.gms.internal.play_billing.s_2.e("BillingClient",
                                        "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        // Worked stages: no matching service gives 41, a wrong package gives 40, a
                        // refused bind gives 39, and a null serviceInfo leaves 1.
                        errorCode = 41;
                    }
                    // Every failed path resets the state to 0, so a later init can try again, and
                    // sends the same unavailable result to setupListener along with the stage
                    // code.
                    buildinfo.a = 0;
                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient",
                            "Billing service unavailable on device.");
                    p3.g_2 unavailableResult = u_2.c;
                    buildinfo.h(s_2.a(errorCode, 6, unavailableResult));
                    listener.onSetupFinished(unavailableResult);
                }
            }
        }
    }
}

// Stand-in for Google Play Billing: a subscription offer of a product (a = offer token; its price
// phases are the inherited pricingPhases).
package p3;

import billing.SubscriptionOfferDetails;

public final class k_2 extends SubscriptionOfferDetails {
    public String a;
}

// Stand-in for Google Play Billing: ProductDetails.SubscriptionOfferDetails (its price phases).
package billing;

import pricing.PricingPhases;

public class SubscriptionOfferDetails {
    public PricingPhases pricingPhases;
}

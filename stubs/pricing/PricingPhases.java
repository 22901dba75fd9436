// Stand-in for Google Play Billing: ProductDetails.PricingPhases (billing.PricingPhase items).
package pricing;

import java.util.List;

public final class PricingPhases {
    public List phaseList;
}

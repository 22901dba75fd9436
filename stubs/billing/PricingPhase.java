// Stand-in for Google Play Billing: ProductDetails.PricingPhase (its price as shown, e.g. "$9.99").
package billing;

public final class PricingPhase {
    public String formattedPrice;
}

// Stand-in for Google Play Billing: ProductDetails. b = the product's JSON, c = product id,
// d = product type ("subs"/"inapp"), f = SKU details token, g = serialized doc id, h = the
// subscription offers (p3.k_2), the same list as the inherited subscriptionOfferDetails.
package p3;

import org.json.JSONObject;

import java.util.ArrayList;

import billing.ProductDetails;

public final class l_2 extends ProductDetails {
    public JSONObject b = new JSONObject();
    public String c = "";
    public String d = "";
    public String f = "";
    public String g = "";
    public final ArrayList h = new ArrayList();
    /** The one-time purchase offer of an in-app product; null for subscriptions. */
    public k_2 oneTimeOffer;

    public l_2() {
        this.subscriptionOfferDetails = this.h;
    }

    /** The one-time purchase offer details. */
    public k_2 a() {
        return this.oneTimeOffer;
    }
}

// Stand-in for Google Play Billing: ProductDetails as the subscription screen reads it (its
// subscription offers). p3.l_2 is the client's full form.
package billing;

import java.util.List;

public class ProductDetails {
    public List subscriptionOfferDetails;
}

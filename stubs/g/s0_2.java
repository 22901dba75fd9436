// Stand-in for Google Play Billing: QueryProductDetailsParams.Builder (D = set the product list).
package g;

import java.util.List;

public final class s0_2 {
    public List products;

    public void D(List products) {
        this.products = products;
    }
}

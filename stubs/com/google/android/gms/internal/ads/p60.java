// Stand-in for Google Play Billing: QueryProductDetailsParams.Product.Builder (a = product id,
// b = product type; a() builds the product).
package com.google.android.gms.internal.ads;

public final class p60 {
    public String a;
    public String b;

    public Product a() {
        return new Product(this.a, this.b);
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}

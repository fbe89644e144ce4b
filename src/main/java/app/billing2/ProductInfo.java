/*
 * Copies a product id and an offer token out of ProductParams into final fields.
 */
package app.billing2;

import app.products.ProductParams;

public final class ProductInfo {
    public final String productId;
    public final String offerToken;

    public ProductInfo(ProductParams params) {
        this.productId = params.productId;
        this.offerToken = params.offerToken;
    }
}

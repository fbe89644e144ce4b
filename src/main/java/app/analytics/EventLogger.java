/*
 * Holds purchase-flow parameters in public, mutable fields, set directly or through
 * setProductDetails. buildProduct and build return this same instance, so the built result is this
 * object and later field changes show through it.
 */
package app.analytics;

import java.util.ArrayList;

import app.billing2.ProductDetails;
import app.purchase.SubscriptionParams;

/**
 * Purchase-flow builder: type 21 builds the flow's params (subscription params and product list),
 * type 22 one product's params (its details). Both build into the builder itself.
 */
public final class EventLogger {
    public final int type;
    public SubscriptionParams subscriptionParams;
    public ArrayList productDetailsList;
    public ProductDetails productDetails;

    /** The flag is not read. */
    public EventLogger(int type, boolean flag) {
        // type records which of the two parameter sets this instance holds.
        this.type = type;
    }

    public final void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public final EventLogger buildProduct() {
        return this;
    }

    public final EventLogger build() {
        return this;
    }
}

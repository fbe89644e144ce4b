/*
 * Which constructor ran decides what an instance can do. The context constructor sets type 0 and
 * wraps an analytics.EventLogger. The (type, flag) constructor leaves logger null, so that
 * instance is only a parameter holder whose build methods return itself.
 */
package app.events;

import android.content.Context;

import java.util.ArrayList;

import app.billing2.ProductDetails;

/**
 * The billing side's helper. Built with a context it is the billing manager's analytics logger.
 * Type 21 builds a purchase flow's params (extra: update params; products), type 22 one product's
 * params (details; extra: offer token); both build into the builder itself. first and second carry
 * a service call's pair.
 */
public final class EventLogger {
    public final int type;
    public Object extra;
    public ArrayList products;
    public ProductDetails productDetails;
    public Object first, second;
    private final analytics.EventLogger logger;

    public EventLogger(Context context) {
        this.type = 0;
        this.logger = new analytics.EventLogger(context);
    }

    /** The flag is not read. */
    public EventLogger(int type, boolean flag) {
        this.type = type;
        this.logger = null;
    }

    public final void logEvent(String name) {
        // Only instances from the context constructor can log. On a builder instance logger is
        // null, and this call throws NullPointerException.
        logger.logEvent(name);
    }

    public final void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public final EventLogger buildProduct() {
        return this;
    }

    public final EventLogger buildParams() {
        return this;
    }
}

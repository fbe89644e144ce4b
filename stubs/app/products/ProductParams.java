// Stand-in for Play Billing's ProductDetailsParams builder values.
package app.products;

public final class ProductParams {
    public String productId;
    public String offerToken;
}

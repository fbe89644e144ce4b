// Stand-in for Google Mobile Ads' FullScreenContentCallback, built by the app with its owner and a type (7: interstitial loader).
// Its events come from a shown ad; the stand-in loads never fill, so no ad reports any.
package callbacks;

public class FullScreenCallback {
    public final Object owner;
    public final int type;

    public FullScreenCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}

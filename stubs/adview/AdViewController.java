// Stand-in for Google Mobile Ads' internal ad view controller.
package adview;

public interface AdViewController {
    void update();
}

// Stand-in for Google Mobile Ads' internal ad request parameters (none are set by the app).
package params;

public class RequestParams {
}

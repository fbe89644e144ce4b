// Stand-in for Google Mobile Ads' internal ad request parameters, under the name the onboarding screen uses.
package requests;

public final class RequestData extends params.RequestParams {
}

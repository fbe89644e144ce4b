// Stand-in for Google Mobile Ads' internal request converter, under the name the onboarding screen uses.
package adclient;

public final class RequestConverter extends client.RequestConverter {
}

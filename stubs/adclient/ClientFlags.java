// Stand-in for Google Mobile Ads' internal client flag store, under the name the onboarding screen uses.
package adclient;

public final class ClientFlags extends client.ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
}

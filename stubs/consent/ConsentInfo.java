// Stand-in for the consent SDK's consent information: whether an update was requested.
package consent;

public final class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentClient client;
    public boolean requested;

    public ConsentInfo(ConsentClient client) {
        this.client = client;
    }
}

// Stand-in for the consent SDK's provider of the consent information.
package consent;

public final class ConsentProvider {
    private final ConsentInfo info;

    public ConsentProvider(ConsentClient client) {
        this.info = new ConsentInfo(client);
    }

    public Object provide() {
        return info;
    }
}

// Stand-in for the consent SDK's provider of the consent information.
package consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentProvider {
    private final ConsentInformation info;

    public ConsentProvider(ConsentClient client) {
        this.info = new ConsentInformation(client);
    }

    public Object provide() {
        return info;
    }
}

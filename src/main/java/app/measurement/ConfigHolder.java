/*
 * Holds one settings Config, fixed at construction in a final field.
 */
package app.measurement;

import settings.Config;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}

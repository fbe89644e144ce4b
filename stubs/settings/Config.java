// Stand-in for the measurement settings a ConfigHolder keeps.
package settings;

public final class Config {
}

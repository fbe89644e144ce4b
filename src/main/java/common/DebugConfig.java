package common;

/** config.DebugConfig under the name some callers use. */
public final class DebugConfig extends config.DebugConfig {
}

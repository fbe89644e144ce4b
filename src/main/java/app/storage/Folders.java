package app.storage;

/**
 * storage.Folders under the name some callers use.
 */
public final class Folders extends storage.Folders {
}

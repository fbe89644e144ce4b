/*
 * Immutable holder for one path string; MediaActionListener's default case reads it from its data.
 */
package app.status;

public final class MediaPath {
    public final String path;

    public MediaPath(String str) {
        this.path = str;
    }
}

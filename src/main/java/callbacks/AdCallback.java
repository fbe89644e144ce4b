/*
 * The constructor body is empty, so creating one with any owner or type has no side effect.
 */
package callbacks;

/**
 * The full-screen callback the splash attaches to its app-open ad (owner the splash, type 6). The
 * stand-in ads never show, so nothing calls it back and it keeps neither.
 */
public final class AdCallback {
    public AdCallback(Object owner, int type) {
    }
}

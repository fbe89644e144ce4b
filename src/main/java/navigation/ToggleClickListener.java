/*
 * Adds nothing; the owner and type go unchanged to the parent listener.
 */
package navigation;

/**
 * toggle.ToggleClickListener under the name some callers use.
 */
public final class ToggleClickListener extends toggle.ToggleClickListener {
    public ToggleClickListener(Object owner, int type) {
        super(owner, type);
    }
}

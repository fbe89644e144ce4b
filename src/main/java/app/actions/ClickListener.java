/*
 * Alias subclass that passes both constructor arguments unchanged to app.listeners.ClickListener
 * and adds no behaviour.
 */
package app.actions;

/**
 * app.listeners.ClickListener under the name some callers use.
 */
public final class ClickListener extends app.listeners.ClickListener {
    public ClickListener(Object activity, int type) {
        super(activity, type);
    }
}

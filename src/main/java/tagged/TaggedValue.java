/*
 * Wraps a string with a kind code. Kind 2 tags the value through AppUtils.withTag with "UnityScar"
 * at construction, and kind 0 prints the value inside angle brackets. The no-argument form uses
 * kind 1 and leaves value null.
 */
package tagged;

import app.measurement.AppUtils;

public final class TaggedValue {
    public final int kind;
    public String value;

    public TaggedValue() {
        this.kind = 1;
    }

    public TaggedValue(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.value = AppUtils.withTag("UnityScar", value);
                return;
            default:
                this.value = value;
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "<" + this.value + ">";
            default:
                // Any kind other than 0 falls back to Object's identity string, so value does not
                // appear in the output.
                return super.toString();
        }
    }

}

// Stand-in for Google Mobile Ads' VideoOptions.Builder, under the name the native ad presenter uses.
package support;

public final class OptionsBuilder extends app.measurement.OptionsBuilder {
    public OptionsBuilder(int type) {
        super(type);
    }
}

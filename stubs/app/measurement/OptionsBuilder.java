// Stand-in for Google Mobile Ads' VideoOptions.Builder (an obfuscated builder; type 11 builds video options).
package app.measurement;

public class OptionsBuilder {
    public final int type;

    public OptionsBuilder(int type) {
        this.type = type;
    }
}

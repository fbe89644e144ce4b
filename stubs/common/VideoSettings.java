// Stand-in for Google Mobile Ads' VideoOptions, built from its builder.
package common;

import app.measurement.OptionsBuilder;

public class VideoSettings {
    public final OptionsBuilder builder;

    public VideoSettings(OptionsBuilder builder) {
        this.builder = builder;
    }
}

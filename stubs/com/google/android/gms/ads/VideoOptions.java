// Stand-in for Google Mobile Ads' VideoOptions, built from its builder.
package com.google.android.gms.ads;

import app.measurement.OptionsBuilder;

public class VideoOptions {
    public final OptionsBuilder builder;

    public VideoOptions(OptionsBuilder builder) {
        this.builder = builder;
    }
}

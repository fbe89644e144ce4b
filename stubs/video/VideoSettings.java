// Stand-in for Google Mobile Ads' VideoOptions, under the name the native ad presenter uses.
package video;

import support.OptionsBuilder;

public final class VideoSettings extends common.VideoSettings {
    public VideoSettings(OptionsBuilder builder) {
        super(builder);
    }
}

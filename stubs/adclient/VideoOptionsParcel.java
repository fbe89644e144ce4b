// Stand-in for Google Mobile Ads' internal video options parcel.
package adclient;

import common.VideoSettings;

public class VideoOptionsParcel {
    public final VideoSettings settings;

    public VideoOptionsParcel(VideoSettings settings) {
        this.settings = settings;
    }
}

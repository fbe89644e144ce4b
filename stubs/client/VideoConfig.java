// Stand-in for Google Mobile Ads' internal video options parcel, under the name the native ad presenter uses.
package client;

import adclient.VideoOptionsParcel;
import video.VideoSettings;

public final class VideoConfig extends VideoOptionsParcel {
    public VideoConfig(VideoSettings settings) {
        super(settings);
    }
}

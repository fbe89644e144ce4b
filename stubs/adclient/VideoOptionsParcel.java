// Stand-in for Google Mobile Ads' internal video options parcel.
package adclient;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {
    public final VideoOptions settings;

    public VideoOptionsParcel(VideoOptions settings) {
        this.settings = settings;
    }
}

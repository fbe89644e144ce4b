// Stand-in for Google Mobile Ads' internal video options parcel, under the name the native ad presenter uses.
package client;

import adclient.VideoOptionsParcel;
import com.google.android.gms.ads.VideoOptions;

public final class VideoConfig extends VideoOptionsParcel {
    public VideoConfig(VideoOptions settings) {
        super(settings);
    }
}

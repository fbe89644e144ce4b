/*
 * Loads one native ad for a screen and binds its assets into a NativeAdView. loadNativeAd hides
 * the container and returns when ads are disabled or ad blocking was flagged. Otherwise, if no ad
 * is held and no load is running, it shows the container and sets loading. It then builds an
 * AdLoader with a loaded-ad handler, native options and an ad listener, and sends one request,
 * either on a background executor or directly. populateNativeAdView is the binding step: it swaps
 * in the new ad and maps headline, media, body, call-to-action and icon onto the view.
 */
package app.ads;

import com.google.android.gms.ads.AdLoader;

import adutil.AdExecutors;
import adutil.AdLog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.fragment.app.FragmentActivity;

import client.ClientFlags;
import client.MediaContentWrapper;
import client.RequestConverter;
import client.RequestPayload;
import client.VideoConfig;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.y8;
import com.selviro.medi_status_downloader.R;

import config.DebugConfig;

import app.media.ui.SaverActivity;

import nativeads.NativeAdLoadedHandler;

import params.RequestParams;

import com.google.android.gms.ads.AdRequest;

import support.LoadAdRunnable;
import support.OptionsBuilder;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdPresenter extends FragmentActivity
{
    public static final int flags;
    /**
     * The ad last bound by populateNativeAdView; while it is non-null, loadNativeAd sends no new
     * request.
     */
    public wb nativeAd;
    /**
     * Set when a request begins, so overlapping calls to loadNativeAd do not start a second
     * request.
     */
    public boolean loading = false;

    static {
        flags = 0;
    }

    public final void loadNativeAd(SaverActivity preRequest, LinearLayout container, String adUnitId, CardView shimmerView, CardView nativeAdView, FrameLayout nativeAdContainer) {
        // Both opt-out checks run before the held-ad check, so a disabled or blocked state hides
        // the container even when an ad is already bound.
        if (DebugConfig.adsDisabled) {
            container.setVisibility(View.GONE);
            return;
        }

        if (DebugConfig.adGuardActive) {
            container.setVisibility(View.GONE);
            return;
        }

        // At most one request is in flight per presenter. Once an ad is held or a load is running,
        // the call returns without touching the views.
        if (nativeAd == null && !loading) {

            container.setVisibility(View.VISIBLE);

            loading = true;

            AdLoader.Builder builder = new AdLoader.Builder(preRequest, adUnitId);

            // The loaded-ad handler is given this presenter, the activity, and the shimmer, ad and
            // container views.
            builder.forNativeAd(new NativeAdLoadedHandler(this, preRequest, shimmerView, nativeAdView, nativeAdContainer, 1));

            OptionsBuilder videoOptions = new OptionsBuilder(11);
            VideoOptions videoownaddingpurposes = new VideoOptions(videoOptions);

            // A failure to set native options is only logged as a warning, and the load still goes
            // ahead.
            try {
                builder.delegate.setNativeOptions(new y8(4, false, -1, false, 1, new VideoConfig(videoownaddingpurposes), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }

            builder.withAdListener(new com.google.ads.mediation.d_2(3, this, preRequest));

            AdLoader adLoader = builder.build();

            // Begin a request.
            AdRequest.Builder requestBuilder = new AdRequest.Builder(28);
            // The request parameters are taken from the builder and wrapped into the payload sent
            // to the ad service.
            RequestPayload ads = new RequestPayload((RequestParams) requestBuilder.params);
            Context context = adLoader.context;
            D7.a(context);
            // When both checks return true, the load is handed to a background executor and the
            // method returns. Otherwise the request is sent right away through the loader's
            // service on the calling thread.
            if (((Boolean) b8.c.p()).booleanValue()
                    && ((Boolean) ClientFlags.instance.flags.get(D7.ab)).booleanValue()) {
                AdExecutors.background.execute(new LoadAdRunnable(adLoader, ads, 13, false));
                return;
            }
            try {
                adLoader.service.loadAd(RequestConverter.convert(context, ads));
            } catch (RemoteException e) {
                // A RemoteException from the service is logged and not rethrown to the caller.
                AdLog.error("Failed to load ad.", e);
            }
        }

    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * native ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public final void populateNativeAdView(wb nativeAd, NativeAdView adView) {

        // Before the held ad is replaced, w() is called on it. A RemoteException there is logged,
        // and binding still goes on.
        wb nativeAd1 = this.nativeAd;
        if (nativeAd1 != null) {
            try {
                nativeAd1.a.w();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }

        this.nativeAd = nativeAd;

        //Set The View Id of the Layout
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Each asset view must be registered before it is read back through the getters below,
        // which return the registered views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        e9 videoController = nativeAd.a;
        MediaContentWrapper videoController1 = null;
        try {
            // The media view is given null content when the ad has no media content or when the
            // lookup throws a RemoteException.
            if (videoController.g() != null) videoController1 = new MediaContentWrapper(videoController.g());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }

        adView.getMediaView().setMediaContent(videoController1);

        // Missing optional assets are hidden in different ways. A missing body or icon is GONE and
        // gives up its space, while a missing call-to-action is INVISIBLE and keeps its space in
        // the layout.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.e() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.e());
        }

        bj icon = nativeAd.c;

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable((Drawable) icon.x);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is registered on the view only after every asset view has been filled.
        adView.setNativeAd(nativeAd);
    }
}

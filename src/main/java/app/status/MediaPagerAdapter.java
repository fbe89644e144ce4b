/*
 * Each page is built on request: a new ImageView is filled by a Glide request for that page's
 * MediaItem path and added to the container at full width and height. The size of files sets the
 * page count, and options, when present, is applied to the request manager before loading.
 */
package app.status;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import app.model.MediaItem;

import helper.PageHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * The viewer's image pager: one ImageView page per MediaItem of files, loaded with options.
 */
public final class MediaPagerAdapter extends PagerAdapter {
    public ViewMediaActivity activity;

    public PageHelper adapter;

    public ArrayList files;

    public RequestOptions options;

    @Override
    public final int getCount() {
        // A null list counts as zero pages instead of throwing.
        return files == null ? 0 : files.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        RequestManager manager = Glide.with(activity);
        if (options != null) {
            // Glide.with returns the request manager tied to this activity, so the options are set
            // under its lock and stay on that manager for later loads.
            synchronized (manager) {
                manager.setRequestOptions(options);
            }
        }
        // The item at position must be a MediaItem; its path is parsed as a Uri before Glide loads
        // it.
        manager.load(Uri.parse(((MediaItem) files.get(position)).path)).into(page);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The ImageView itself is the key the pager hands back when it later removes this page.
        return page;
    }
}

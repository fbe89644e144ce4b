// Stand-in for Glide's UriLoader: builds fetchers through its factory, a LocalUriFetcherFactory.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * No buildLoadData or handles here, unlike Glide's UriLoader.
 */
public final class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }

    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }
}

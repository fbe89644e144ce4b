// Stand-in for Glide's RequestBuilder: load(model) names a file path or a Uri string, into(imageView)
// decodes it (here, at once) into the view. Content and file Uris
// go through the ContentResolver; an image is decoded with BitmapFactory, sampled down to at most
// 1024 px; a video gives its first frame through MediaMetadataRetriever, or nothing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class RequestBuilder {
    private static final int MAX_SIZE = 1024;
    public final Context context;
    public Object model;

    /** Only the context is kept: the image is always decoded here, for an ImageView. */
    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes and sets the image on the calling thread before returning, unlike Glide, which loads
     * asynchronously and sets the image once it is ready.
     */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        try {
            bitmap = decode();
        } catch (Exception | OutOfMemoryError e) {
            bitmap = null;
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(null);
        }
    }

    private Uri uri() {
        if (model instanceof Uri) {
            return (Uri) model;
        }
        String text = String.valueOf(model);
        return text.contains("://") ? Uri.parse(text) : null;
    }

    private InputStream open(Uri uri) throws Exception {
        return uri != null ? context.getContentResolver().openInputStream(uri)
                : new java.io.FileInputStream(String.valueOf(model));
    }

    private Bitmap decode() throws Exception {
        if (model == null) {
            return null;
        }
        Uri uri = uri();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth > 0 && options.outHeight > 0) {
            int sample = 1;
            // Sampling aims at a fixed 1024 px cap, not at the view's size as Glide does; for
            // example, 3000 px wide gives a sample of 4, which decodes to 750 px.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = open(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (uri != null) {
                retriever.setDataSource(context, uri);
            } else {
                retriever.setDataSource(String.valueOf(model));
            }
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }
}

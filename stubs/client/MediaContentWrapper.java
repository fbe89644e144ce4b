// Stand-in for Google Mobile Ads' MediaContent wrapper around a native ad's media.
package client;

public final class MediaContentWrapper {
    public final Object content;

    public MediaContentWrapper(Object content) {
        this.content = content;
    }
}

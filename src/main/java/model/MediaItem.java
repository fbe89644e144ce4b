package model;

/**
 * app.model.MediaItem under the name the viewer uses.
 */
public final class MediaItem extends app.model.MediaItem {
}

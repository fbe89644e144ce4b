/*
 * Plain mutable holder; path stays null until a caller sets it.
 */
package app.model;

/**
 * One item of the viewer's image pager: the path or content Uri string of a status.
 */
public class MediaItem {
    public String path;
}

/*
 * Mutable set of playback settings with defaults of index -1 and mode 1. The copy constructor
 * copies all seven fields, sharing the same PlaybackConfig reference rather than building a new
 * one.
 */
package parcel;

import playback.PlaybackConfig;

public final class PlaybackSettings {
    public boolean visible = false;
    public int index = -1;
    public int count = 0;
    public boolean flag = false;
    public int mode = 1;
    public PlaybackConfig config;
    public boolean selected = false;

    public PlaybackSettings() { }

    public PlaybackSettings(PlaybackSettings other) {
        this.visible = other.visible;
        this.index = other.index;
        this.count = other.count;
        this.flag = other.flag;
        this.mode = other.mode;
        this.config = other.config;
        this.selected = other.selected;
    }
}

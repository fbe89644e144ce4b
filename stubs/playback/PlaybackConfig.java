// Stand-in for the playback options PlaybackSettings shares.
package playback;

public final class PlaybackConfig {
}

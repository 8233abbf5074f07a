// Stand-in for the ad SDK's media item.
package dispatch;

public class MediaEntry {
    public final String mediaId;
    public final ClipSettings clip;
    public final PlaybackSettings playback;
    public final LiveSettings live;
    public final MediaMetadataInfo metadata;

    public MediaEntry(String mediaId, ClipSettings clip, PlaybackSettings playback, LiveSettings live, MediaMetadataInfo metadata) {
        this.mediaId = mediaId;
        this.clip = clip;
        this.playback = playback;
        this.live = live;
        this.metadata = metadata;
    }
}

// Stand-in for the ad SDK's media metadata.
package dispatch;

public class MediaMetadataInfo {
    public static final MediaMetadataInfo EMPTY = new MediaMetadataInfo();
}

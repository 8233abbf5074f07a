// Stand-in for the ad SDK's playback settings: the URI and its two lists.
package dispatch;

import android.net.Uri;

import java.util.List;

public class PlaybackSettings {
    public final Uri uri;
    public final List<?> streamKeys;
    public final List<?> subtitles;

    public PlaybackSettings(Uri uri, List<?> streamKeys, List<?> subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}

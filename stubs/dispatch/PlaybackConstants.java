// Stand-in for the ad SDK's playback constants.
package dispatch;

import java.util.UUID;

public class PlaybackConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}

// Stand-in for the ad SDK's playback listener.
package ads.dispatch;

public interface PlaybackListener {
}

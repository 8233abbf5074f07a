// Stand-in for the ad SDK's live playback settings.
package dispatch;

public class LiveSettings {
}

// Stand-in for the ad SDK's media clip settings.
package dispatch;

public class ClipSettings {
}

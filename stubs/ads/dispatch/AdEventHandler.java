// Stand-in for the ad SDK's handler of an ad's load and show events.
package ads.dispatch;

public class AdEventHandler implements AdEventListener, AdStateListener {
}

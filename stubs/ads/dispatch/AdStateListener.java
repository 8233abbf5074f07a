// Stand-in for the ad SDK's ad show state listener.
package ads.dispatch;

public interface AdStateListener {
}

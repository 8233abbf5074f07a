// Stand-in for the ad SDK's ad load event listener.
package ads.dispatch;

public interface AdEventListener {
}

// Stand-in for the ad SDK's map listener.
package ads.dispatch;

public class HashMapListener {
}

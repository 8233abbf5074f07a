// Stand-in for the ad SDK's state holder.
package ads.dispatch;

public class StateHolder {
}

// Stand-in for the ad SDK's VideoEventListener binder interface.
package ads.dispatch;

public interface VideoEventListener {
}

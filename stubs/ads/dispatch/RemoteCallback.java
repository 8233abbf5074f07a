// Stand-in for the ad SDK's RemoteCallback binder interface.
package ads.dispatch;

public interface RemoteCallback {
}

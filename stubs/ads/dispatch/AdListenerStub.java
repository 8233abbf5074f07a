// Stand-in for the ad SDK's AdListenerStub binder interface.
package ads.dispatch;

public interface AdListenerStub {
}

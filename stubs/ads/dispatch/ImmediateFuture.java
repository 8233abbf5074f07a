// Stand-in for the ad SDK's already-finished future.
package ads.dispatch;

public interface ImmediateFuture<V> {
}

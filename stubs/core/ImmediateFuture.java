// Stand-in for the ad SDK's already-finished future.
package core;

public interface ImmediateFuture<V> {
}

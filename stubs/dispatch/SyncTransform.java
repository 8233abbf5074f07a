// Stand-in for the ad SDK's synchronous transform.
package dispatch;

public interface SyncTransform {
    Object apply(Object input) throws Exception;
}

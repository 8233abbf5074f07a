// Stand-in for the ad SDK's source of a future.
package ads.dispatch;

public interface FutureSource {
    Future2 getEmptyResult();
}

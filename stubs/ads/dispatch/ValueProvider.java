// Stand-in for the ad SDK's value provider.
package ads.dispatch;

public interface ValueProvider<T> {
    T get();
}

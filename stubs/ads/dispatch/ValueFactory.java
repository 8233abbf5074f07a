// Stand-in for the ad SDK's value provider interface.
package ads.dispatch;

public interface ValueFactory {
    Object get();
}

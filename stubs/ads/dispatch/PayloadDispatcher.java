// Stand-in for the ad SDK's dispatcher of a payload to a target.
package ads.dispatch;

public interface PayloadDispatcher {
    void writeTo(Object target);
}

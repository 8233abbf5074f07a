// Stand-in for the ad SDK's transform.
package ads.dispatch;

public interface Transform<I, O> {
    Object apply(Object input);
}

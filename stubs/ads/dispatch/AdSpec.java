// Stand-in for the ad SDK's ad spec: how long a load may take.
package ads.dispatch;

public class AdSpec {
    public long timeoutSeconds;
}

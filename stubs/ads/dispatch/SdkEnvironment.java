// Stand-in for the ad SDK's environment and its signals future.
package ads.dispatch;

public class SdkEnvironment {
    public Future2<?> signals;
}

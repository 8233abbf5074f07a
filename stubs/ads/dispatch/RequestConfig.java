// Stand-in for the ad SDK's request config.
package ads.dispatch;

public class RequestConfig {
}

// Stand-in for the ad SDK's load config.
package ads.dispatch;

public class LoadConfig {
}

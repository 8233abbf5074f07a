// Stand-in for the ad SDK's default value object.
package ads.dispatch;

public class DefaultValue {
}

// Stand-in for the ad SDK's ad environment.
package ads.dispatch;

public class AdEnvironment {
}

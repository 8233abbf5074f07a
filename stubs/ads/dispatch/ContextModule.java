// Stand-in for the ad SDK's context module.
package ads.dispatch;

public class ContextModule {
}

// Stand-in for the ad SDK's loader module.
package ads.dispatch;

public class LoaderModule {
}

// Stand-in for the ad SDK's signal module.
package ads.dispatch;

public class SignalModule {
}

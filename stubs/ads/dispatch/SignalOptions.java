// Stand-in for the ad SDK's signal options.
package ads.dispatch;

public class SignalOptions {
}

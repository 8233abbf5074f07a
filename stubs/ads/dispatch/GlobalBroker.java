// Stand-in for the ad SDK's global broker.
package ads.dispatch;

public class GlobalBroker {
}

// Stand-in for the ad SDK's request listener module.
package ads.dispatch;

public class ListenerModule {
}

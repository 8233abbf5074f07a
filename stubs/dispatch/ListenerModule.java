// Stand-in for the ad SDK's listener module.
package dispatch;

public class ListenerModule {
}

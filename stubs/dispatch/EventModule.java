// Stand-in for the ad SDK's event module.
package dispatch;

public class EventModule {
}

// Stand-in for the ad SDK's scheduled component.
package dispatch;

public class ScheduledComponent {
}

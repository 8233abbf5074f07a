// Stand-in for the ad SDK's timeline period holder.
package dispatch;

public class TimelinePeriod {
}

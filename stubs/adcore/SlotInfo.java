// Stand-in for the ad SDK's slot info.
package adcore;

public class SlotInfo {
}

// Stand-in for the ad SDK's slot request.
package adcore;

public class SlotRequest {
}

// Stand-in for the ad SDK's ad spec.
package adcore;

public class AdSpec {
}

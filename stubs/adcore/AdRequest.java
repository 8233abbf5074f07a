// Stand-in for the ad SDK's ad request.
package adcore;

public class AdRequest {
}

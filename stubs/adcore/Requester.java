// Stand-in for the ad SDK's requester.
package adcore;

public class Requester {
}

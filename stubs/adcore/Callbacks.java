// Stand-in for the ad SDK's callbacks.
package adcore;

public class Callbacks {
}

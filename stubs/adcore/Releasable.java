// Stand-in for the ad SDK's releasable marker.
package adcore;

public interface Releasable {
}

// Stand-in for the ad SDK's ad listener base class.
package adloading;

public abstract class AdListener {
}

// Stand-in for the ad SDK's signals.
package adcore;

public class AdSignals {
}

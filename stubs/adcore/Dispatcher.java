// Stand-in for the ad SDK's dispatcher.
package adcore;

public class Dispatcher {
}

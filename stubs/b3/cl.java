// Stand-in for the ad SDK's client factory.
package b3;

public class cl {
}

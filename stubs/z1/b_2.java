// Stand-in for the ad SDK's ad listener base class.
package z1;

public abstract class b_2 {
}

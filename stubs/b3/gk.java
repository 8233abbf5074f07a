// Stand-in for the ad SDK's adapter around an ad listener.
package b3;

public class gk {
    public final z1.b_2 a;

    public gk(z1.b_2 listener) {
        a = listener;
    }
}

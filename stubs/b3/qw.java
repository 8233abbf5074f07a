// Stand-in for the ad SDK's adapter creator, made from a client factory.
package b3;

public class qw {
    public final cl a;

    public qw(cl factory) {
        a = factory;
    }
}

// Stand-in for the ad SDK's adapter creator factory.
package u1;

import b3.cl;
import b3.qw;

public class c_2 {
    public static qw a(cl factory) {
        return new qw(factory);
    }
}

// Stand-in for the ad SDK's fallback loader factory.
package u1;

import b3.wn;

public class b_2 {
    public static wn a(String message, Throwable cause) {
        return new wn(message, cause);
    }
}

// Stand-in for the ad SDK's fallback loader delegate: the reason the real loader could not be built.
package b3;

public class wn {
    public final String a;
    public final Throwable b;

    public wn(String message, Throwable cause) {
        a = message;
        b = cause;
    }
}

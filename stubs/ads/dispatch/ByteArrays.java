// Stand-in for the ad SDK's byte array constants.
package ads.dispatch;

public class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}

// Stand-in for the ad SDK's byte helpers.
package ads.dispatch;

public class ByteUtil {
    /** The big-endian int at the index. */
    public static int peekInt(byte[] data, int index) {
        return (data[index] & 0xFF) << 24 | (data[index + 1] & 0xFF) << 16 | (data[index + 2] & 0xFF) << 8 | (data[index + 3] & 0xFF);
    }
}

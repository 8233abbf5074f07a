// Stand-in for the ad SDK's program stream reader: the system clock reference after a pack start.
package ads.dispatch;

public class PsReader {
    /** The 33-bit SCR of the pack header at the buffer's position, or the "no timestamp" value. */
    public static long readTimestamp(ParsableBytes buffer) {
        int start = buffer.getPosition();
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.data;
        if ((d[start] & 0xC4) != 0x44 || (d[start + 2] & 0x04) != 0x04 || (d[start + 4] & 0x04) != 0x04
                || (d[start + 5] & 0x01) != 0x01 || (d[start + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((d[start] & 0x38L) >> 3) << 30 | (d[start] & 0x03L) << 28 | (d[start + 1] & 0xFFL) << 20
                | ((d[start + 2] & 0xF8L) >> 3) << 15 | (d[start + 2] & 0x03L) << 13 | (d[start + 3] & 0xFFL) << 5
                | (d[start + 4] & 0xF8L) >> 3;
    }
}

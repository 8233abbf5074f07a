// Stand-in for the ad SDK's bit reader over a byte array.
package ads.dispatch;

public class BitReader {
    public final byte[] data;
    private int limit;
    private int bitPosition;

    public BitReader(byte[] data, int limit, int bitPosition) {
        this.data = data;
        this.limit = limit;
        this.bitPosition = bitPosition;
    }

    public void reset(int newLimit) {
        limit = newLimit;
        bitPosition = 0;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}

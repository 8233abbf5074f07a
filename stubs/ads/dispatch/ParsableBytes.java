// Stand-in for the ad SDK's parsable byte array: data read from a position up to a limit.
package ads.dispatch;

public class ParsableBytes {
    public byte[] data;
    private int position;
    private int limit;

    public ParsableBytes(int size) {
        data = new byte[size];
        limit = size;
    }

    public ParsableBytes(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void setData(byte[] bytes, int size) {
        data = bytes;
        position = 0;
        limit = size;
    }

    public int bytesLeft() { return limit - position; }
    public int limit() { return limit; }
    public int getPosition() { return position; }
    public void setPosition(int newPosition) { position = newPosition; }
    public void skipBytes(int count) { position += count; }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readInto(BitReader reader, int count) {
        System.arraycopy(data, position, reader.data, 0, count);
        position += count;
        reader.reset(count);
    }
}

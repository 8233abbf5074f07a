// Stand-in for the ad SDK's extractor input over a byte array.
package ads.dispatch;

public class DefaultInputSource implements InputSource {
    private final byte[] bytes;
    private final long position;

    public DefaultInputSource(byte[] bytes, long position) {
        this.bytes = bytes;
        this.position = position;
    }

    @Override public long getPosition() { return position; }
    @Override public long getLength() { return bytes.length; }

    public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        System.arraycopy(bytes, (int) position, target, offset, length);
    }
}

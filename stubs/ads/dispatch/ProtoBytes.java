// Stand-in for the ad SDK's immutable byte string.
package ads.dispatch;

import java.util.Arrays;

public final class ProtoBytes {
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

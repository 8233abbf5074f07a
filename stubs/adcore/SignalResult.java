// Stand-in for the ad SDK's signals with their bytes.
package adcore;

public class SignalResult extends AdSignals {
    public final ByteBufferHolder<byte[]> bytes;
    public final int length;
    public final AdSignals signals;

    public SignalResult(ByteBufferHolder<byte[]> bytes, int length, AdSignals signals) {
        this.bytes = bytes;
        this.length = length;
        this.signals = signals;
    }
}

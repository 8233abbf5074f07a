// Stand-in for the ad SDK's holder of a value.
package adcore;

public class ByteBufferHolder<T> {
    public final T value;

    public ByteBufferHolder(T value) {
        this.value = value;
    }
}

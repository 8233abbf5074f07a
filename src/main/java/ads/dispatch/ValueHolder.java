/*
 * Wraps one value in an immutable reference; the value may be null.
 */
package ads.dispatch;

public final class ValueHolder<V> {
    public final V value;

    public ValueHolder(V value) {
        this.value = value;
    }
}

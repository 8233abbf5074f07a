// Stand-in for the ad SDK's caching provider: the wrapped provider is read once.
package ads.dispatch;

public class CachingProvider<T> implements ValueProvider<T>, LazyValue<T> {
    public static final Object UNSET = new Object();

    public final ValueProvider<T> delegate;
    private volatile Object value = UNSET;

    public CachingProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                }
            }
        }
        return (T) result;
    }
}

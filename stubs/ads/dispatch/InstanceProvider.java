// Stand-in for the ad SDK's provider of a fixed instance.
package ads.dispatch;

public class InstanceProvider<T> implements ValueProvider<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}

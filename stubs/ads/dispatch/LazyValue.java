// Stand-in for the ad SDK's lazily computed value.
package ads.dispatch;

public interface LazyValue<T> {
    T get();
}

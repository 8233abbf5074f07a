// Stand-in for the ad SDK's object supplier interface.
package ads.dispatch;

public interface ObjectSupplier {
    Object get();
}

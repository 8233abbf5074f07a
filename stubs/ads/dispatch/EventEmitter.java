// Stand-in for the ad SDK's event emitter.
package ads.dispatch;

public interface EventEmitter {
    void accept(Object listener);
}

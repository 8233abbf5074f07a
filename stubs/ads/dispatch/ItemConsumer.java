// Stand-in for the ad SDK's item consumer.
package ads.dispatch;

public interface ItemConsumer {
    void accept(Object item);
}

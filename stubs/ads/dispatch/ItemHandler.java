// Stand-in for the ad SDK's item handler.
package ads.dispatch;

public interface ItemHandler {
    void handle(Object input, SlotArray slots);
}

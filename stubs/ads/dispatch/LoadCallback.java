// Stand-in for the ad SDK's slot load callback.
package ads.dispatch;

public interface LoadCallback {
    void onSlotLoad(SlotRequest request);

    void onSlotLoadWithParams(SlotRequest request, SlotParams params);
}

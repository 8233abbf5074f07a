// Stand-in for the ad SDK's request callback.
package ads.dispatch;

public interface ResultCallback {
    void onSuccess(Object response);

    void onFailure(Exception error);

    void onSlotRequested(SlotRequest request);

    void onSlotRequestedWithParams(SlotRequest request, SlotParams params);
}

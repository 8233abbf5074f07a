// Stand-in for the ad SDK's sink of request responses.
package ads.dispatch;

public interface RequestSink {
    void onEvent(int index, String key, ResponseData response);
}

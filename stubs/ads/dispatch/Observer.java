// Stand-in for the ad SDK's observer applied to a web view.
package ads.dispatch;

public interface Observer {
    void onSuccess(Object target);
}

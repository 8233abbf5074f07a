// Stand-in for the ad SDK's cancelable task.
package ads.dispatch;

public class CancelableTask {
}

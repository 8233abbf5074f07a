// Stand-in for the ad SDK's pending request: markDone marks it finished.
package ads.dispatch;

public class PendingRequest {
    public boolean done;

    public static void markDone(PendingRequest request) {
        request.done = true;
    }
}

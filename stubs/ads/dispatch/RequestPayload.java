// Stand-in for the ad SDK's request payload.
package ads.dispatch;

public class RequestPayload {
}

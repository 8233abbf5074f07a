// Stand-in for the ad SDK's network request error.
package ads.dispatch;

public class RequestError extends Exception {
}

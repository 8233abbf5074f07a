// Stand-in for the ad SDK's response factory.
package ads.dispatch;

public class ResponseFactory {
}

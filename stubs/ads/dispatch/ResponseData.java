// Stand-in for the ad SDK's response data.
package ads.dispatch;

public class ResponseData {
}

// Stand-in for the ad SDK's response parser.
package ads.dispatch;

public class ResponseParser {
}

// Stand-in for the ad SDK's request info.
package dispatch;

public class RequestInfo {
}

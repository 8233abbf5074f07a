// Stand-in for the ad SDK's request context.
package ads.dispatch;

public class RequestContext {
}

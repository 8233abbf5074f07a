// Stand-in for the ad SDK's network response: its result or error, and whether more follow.
package ads.dispatch;

public class ResponseWrapper {
    public Object result;
    public Object error;
    public boolean intermediate;
}

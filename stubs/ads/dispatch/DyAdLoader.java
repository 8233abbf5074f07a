// Stand-in for the ad SDK's dynamite ad loader and its listener.
package ads.dispatch;

public class DyAdLoader {
    public Object listener;
}

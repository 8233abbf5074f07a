// Stand-in for the ad SDK's timeline window holder.
package ads.dispatch;

public class Window {
}

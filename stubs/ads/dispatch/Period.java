// Stand-in for the ad SDK's timeline period holder.
package ads.dispatch;

public class Period {
}

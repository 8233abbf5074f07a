// Stand-in for the ad SDK's ping sender.
package ads.dispatch;

public class PingSender {
}

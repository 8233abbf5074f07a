// Stand-in for the ad SDK's show context.
package ads.dispatch;

public class ShowContext {
}

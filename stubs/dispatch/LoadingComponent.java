// Stand-in for the ad SDK's loading component.
package dispatch;

public class LoadingComponent {
}

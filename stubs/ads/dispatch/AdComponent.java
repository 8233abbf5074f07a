// Stand-in for the ad SDK's request component.
package ads.dispatch;

public interface AdComponent {
}

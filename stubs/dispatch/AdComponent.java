// Stand-in for the ad SDK's ad component.
package dispatch;

public interface AdComponent {
}

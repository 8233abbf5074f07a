// Stand-in for the ad SDK's app component.
package dispatch;

public class AppComponent {
}

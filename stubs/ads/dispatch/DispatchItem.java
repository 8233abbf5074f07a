// Stand-in for the ad SDK's dispatch item.
package ads.dispatch;

public class DispatchItem {
}

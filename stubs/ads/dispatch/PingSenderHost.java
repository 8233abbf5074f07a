// Stand-in for the ad SDK's holder of a ping sender.
package ads.dispatch;

public interface PingSenderHost {
    void setPingSender(PingSender sender);
}

// Stand-in for the ad SDK's ad slot with its completion flag and timeout observer.
package adsdk;

public class AdSlotRegistry {
    public interface Observer {
        void notifyTimeout(AdSlotRegistry slot);
    }

    public boolean completed;
    public Observer observer;
}

// Stand-in for the ad SDK's slot lookup step.
package adcore;

public interface Lifecycle {
    void invoke(Object request, SlotArray slots);
}

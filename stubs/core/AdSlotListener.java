// Stand-in for the ad SDK's ad slot listener.
package core;

public interface AdSlotListener {
}

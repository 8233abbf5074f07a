// Stand-in for the ad SDK's ad event.
package core;

public class AdEvent {
}

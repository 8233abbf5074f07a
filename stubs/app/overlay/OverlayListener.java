// Stand-in for the ad SDK's ad overlay listener.
package app.overlay;

public interface OverlayListener {
}

// Stand-in for the ad SDK's video player controller.
package core;

public interface AdPlayerController {
    void refresh();
}

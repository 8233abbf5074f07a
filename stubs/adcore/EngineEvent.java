// Stand-in for the ad SDK's JS engine load event.
package adcore;

public class EngineEvent {
}

// Stand-in for the ad SDK's ad inspector: its JS bridge and state.
package adsdk;

public class AdInspector {
    public final JsBridge bridge;
    public final InspectorState state;

    public AdInspector(JsBridge bridge, InspectorState state) {
        this.bridge = bridge;
        this.state = state;
    }
}

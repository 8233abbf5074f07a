// Stand-in for the ad SDK's tracker over a state holder.
package ads.dispatch;

public class StateTracker {
    public final StateHolder state;

    public StateTracker(StateHolder state) {
        this.state = state;
    }
}

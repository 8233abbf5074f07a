// Stand-in for the ad SDK's callback step.
package adcore;

public interface Callback {
    void perform();
}

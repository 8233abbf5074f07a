// Stand-in for the ad SDK's second callback step.
package adcore;

public interface Callback2 {
    void perform();
}

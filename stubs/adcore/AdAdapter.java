// Stand-in for the ad SDK's mediation adapter holder.
package adcore;

public class AdAdapter {
    public final Object adapter;

    public AdAdapter(Object adapter) {
        this.adapter = adapter;
    }
}

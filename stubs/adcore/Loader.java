// Stand-in for the ad SDK's loader and the holder its listeners register with.
package adcore;

public class Loader {
    public final Object holder;

    public Loader(Object holder) {
        this.holder = holder;
    }
}

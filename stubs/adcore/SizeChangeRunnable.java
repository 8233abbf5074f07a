// Stand-in for the ad SDK's size change posted to a surface holder's thread.
package adcore;

import app.holder.TaggedHolder;

public class SizeChangeRunnable implements Runnable {
    public final TaggedHolder holder;
    public final int width;
    public final int height;
    public final int rotation;
    public final float aspectRatio;

    public SizeChangeRunnable(TaggedHolder holder, int width, int height, int rotation, float aspectRatio) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void run() {
    }
}

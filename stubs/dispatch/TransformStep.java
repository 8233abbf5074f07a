// Stand-in for the ad SDK's chain step around a synchronous transform.
package dispatch;

import ads.dispatch.Future2;

import com.google.android.gms.internal.ads.u8;

public class TransformStep implements AsyncStep {
    public final SyncTransform transform;
    public final int kind;

    public TransformStep(SyncTransform transform, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Future2 apply(Object input) throws Exception {
        return u8.a(transform.apply(input));
    }
}

// Stand-in for the ad SDK's native loader task: it creates the loader builder for its ad unit.
package b3;

import android.content.Context;

public class al {
    public final cl a;
    public final Context b;
    public final String c;
    public final qw e;

    public al(cl factory, Context context, String adUnitId, qw adapterCreator) {
        a = factory;
        b = context;
        c = adUnitId;
        e = adapterCreator;
    }

    public vl d(Context context, boolean remote) {
        return new vl(context, c);
    }
}

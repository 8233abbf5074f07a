// Stand-in for the ad SDK's request mapper: the request goes to the loader as it is.
package b3;

import android.content.Context;

public class ok {
    public static final ok a = new ok();

    public on a(Context context, on request) {
        return request;
    }
}

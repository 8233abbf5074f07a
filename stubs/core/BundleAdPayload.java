// Stand-in for the ad SDK's adapter payload: a format and its data.
package core;

import android.os.Bundle;

public class BundleAdPayload {
    public final String format;
    public final Bundle data;

    public BundleAdPayload(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}

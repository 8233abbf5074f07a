// Stand-in for the ad SDK's request data: options holds the request's extras.
package adsdk;

import android.os.Bundle;

public class RequestData {
    public final Bundle options = new Bundle();
}

// Stand-in for the ad SDK's request mapper: the request goes to the loader as it is.
package adsdk;

import android.content.Context;

public class RequestMapper {
    public static final RequestMapper INSTANCE = new RequestMapper();

    public RequestParcel map(Context context, RequestParcel request) {
        return request;
    }
}

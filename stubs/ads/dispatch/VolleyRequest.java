// Stand-in for the ad SDK's network request: its delivery, markers and error listener.
package ads.dispatch;

import java.util.ArrayList;
import java.util.List;

public class VolleyRequest {
    public final Object lock = new Object();
    public RequestListener listener;
    public final List<String> markers = new ArrayList<>();
    public Object delivered;

    public void onDeliver() {
        markers.add("deliver");
    }

    public void deliverResponse(Object response) {
        delivered = response;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String marker) {
        markers.add(marker);
    }
}

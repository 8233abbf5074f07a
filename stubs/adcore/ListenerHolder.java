// Stand-in for the ad SDK's holder that listeners register with.
package adcore;

import com.google.android.gms.internal.ads.ListenerState;

import java.util.ArrayList;
import java.util.List;

public class ListenerHolder {
    public final List<ListenerState> registered = new ArrayList<>();

    public void register(ListenerState state) {
        registered.add(state);
    }
}

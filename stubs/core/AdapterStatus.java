// Stand-in for the ad SDK's adapter status: name, readiness, latency, description, and the
// mediation configs it covers.
package core;

import com.google.android.gms.internal.ads.z0_2;

import java.util.ArrayList;
import java.util.List;

public class AdapterStatus {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;
    public final List<z0_2> adapters = new ArrayList<>();

    public AdapterStatus(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}

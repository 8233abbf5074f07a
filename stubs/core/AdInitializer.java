// Stand-in for the ad SDK's adapter initializer: the adapter statuses, the executors and sinks its
// start-up uses, and the future that completes it.
package core;

import android.os.Handler;
import android.os.RemoteException;

import ads.dispatch.AdapterException;

import com.google.android.gms.internal.ads.x1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class AdInitializer {
    public interface StartTracker {
        void onStart(String adapterName);
    }

    public interface AdapterFactory {
        AdapterWrapper2 create(String adapterName, JSONObject settings) throws AdapterException, RemoteException;
    }

    public boolean initialized;
    public long startTime;
    public final Map<String, AdapterStatus> adapterStatuses = new LinkedHashMap<>();
    public final x1_2<Boolean> future = new x1_2<>();
    public ScheduledExecutorService timeoutExecutor;
    public StartTracker startTracker;
    public Handler eventSink;
    public Executor callbackExecutor;
    public Executor initExecutor;
    public AdapterFactory adapterFactory;

    public synchronized List<AdapterStatus> getStatus() {
        return new ArrayList<>(adapterStatuses.values());
    }

    public synchronized void updateStatus(String adapterName, boolean ready, String description, int latency) {
        adapterStatuses.put(adapterName, new AdapterStatus(adapterName, ready, latency, description));
    }
}

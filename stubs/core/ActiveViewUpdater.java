// Stand-in for the ad SDK's active view updater: it sends its messages to a sink.
package core;

import org.json.JSONObject;

public class ActiveViewUpdater {
    public interface Sink {
        void sendMessage(String name, JSONObject message);
    }

    public final Sink sink;

    public ActiveViewUpdater(Sink sink) {
        this.sink = sink;
    }
}

// Stand-in for the ad SDK's listener dispatcher: it runs an action on each listener.
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ListenerDispatcher {
    public final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Consumer<AdEventListener> action) {
        for (AdEventListener listener : listeners) {
            action.accept(listener);
        }
    }
}

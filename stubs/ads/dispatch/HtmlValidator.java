// Stand-in for the ad SDK's HTML validator and its bridge.
package ads.dispatch;

import java.util.Map;

public class HtmlValidator {
    public interface Bridge {
        void sendMessage(String name, Map<String, ?> message);
    }

    public Bridge bridge;
}

// Stand-in for the ad SDK's device info: its parts by index.
package ads.dispatch;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    public final Map<Integer, Object> parts = new HashMap<>();
}

// Stand-in for the ad SDK's configuration flags.
package ads.dispatch;

import android.content.Context;

public class ConfigKeys {
    public static final ConfigFlag<String> CONTENT_TAG_KEY = new ConfigFlag<>("content_tag_key", "ad_content_tag");
    public static final ConfigFlag<Long> INIT_TIMEOUT_SECONDS = new ConfigFlag<>("init_timeout_seconds", 30L);
    public static final ConfigFlag<Boolean> MEASUREMENT_ENABLED = new ConfigFlag<>("measurement_enabled", false);
    public static final ConfigFlag<Boolean> DENY_STORAGE = new ConfigFlag<>("deny_storage", false);
    public static final ConfigFlag<Boolean> POLICY_VIOLATIONS_ENABLED = new ConfigFlag<>("policy_violations_enabled", false);
    public static final ConfigFlag<Boolean> OPEN_ACTION_ENABLED = new ConfigFlag<>("open_action_enabled", false);
    public static final ConfigFlag<Boolean> QUERY_INFO_GENERATION_ENABLED = new ConfigFlag<>("query_info_generation_enabled", true);
    public static final ConfigFlag<Boolean> REQUEST_CACHE_ENABLED = new ConfigFlag<>("request_cache_enabled", true);
    public static final ConfigFlag<Integer> MIN_CONTEXT_SHOW_VERSION = new ConfigFlag<>("min_context_show_version", 0);
    public static final ConfigFlag<String> H5_EVENT_CALLBACK = new ConfigFlag<>("h5_event_callback", "onH5AdsEvent");

    public static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}

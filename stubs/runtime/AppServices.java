// Stand-in for the ad SDK's service registry: access checks, the app context, the shared runtime
// state and its settings store, the utilities, the overlay launcher and the clock.
package runtime;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.t1_2;

import java.util.function.Supplier;

import overlay.AdOverlayLauncher;

public class AppServices {
    public interface AccessChecker {
        boolean isAllowed(Context context, String tag, Object data);

        void requestAccess(Context context, String tag, Object data);
    }

    public static class ContextHolder {
        public Context context;

        public Context getContext() {
            return context;
        }
    }

    public static final AppServices INSTANCE = new AppServices();

    public AccessChecker accessChecker;
    public final ContextHolder contextHolder = new ContextHolder();
    public t1_2 sharedState = new t1_2();
    public Supplier<Object> settingsManager = () -> sharedState.f();
    public com.google.android.gms.ads.internal.util.g_2 utilities = new com.google.android.gms.ads.internal.util.g_2();
    public AdOverlayLauncher overlayLauncher = new AdOverlayLauncher();
    public Clock clock = DefaultClock.getInstance();
}

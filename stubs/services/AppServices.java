// Stand-in for the ad SDK's service registry as the dispatch code reads it: the runtime (settings,
// refresh, exception report), the clock and the linked-unit validator.
package services;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;

public class AppServices {
    public interface Validator {
        boolean isValid(Context context, String storedValue, String adUnit);
    }

    public static class Runtime {
        public com.google.android.gms.ads.internal.util.f_2 settings = new com.google.android.gms.ads.internal.util.f_2();
        public Throwable lastException;

        public Object settings() {
            return settings;
        }

        public void refresh() {
        }

        public void reportException(Throwable error, String where) {
            lastException = error;
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return DefaultClock.getInstance().currentTimeMillis();
        }

        public long elapsedRealtime() {
            return DefaultClock.getInstance().elapsedRealtime();
        }

        public long now() {
            return currentTimeMillis();
        }
    }

    public static final AppServices instance = new AppServices();

    public final Runtime runtime = new Runtime();
    public Clock clock = new Clock();
    public Validator validator;
}

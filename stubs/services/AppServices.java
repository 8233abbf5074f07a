// Stand-in for the ad SDK's service registry as the dispatch code reads it: the runtime (settings,
// refresh, exception report), the clock and the linked-unit validator. Its settings are the one
// store that runtime.AppServices' shared state holds.
package services;

import static runtime.AppServices.INSTANCE;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;

public class AppServices {
    public interface Validator {
        boolean isValid(Context context, String storedValue, String adUnit);
    }

    public static class Runtime {
        public Throwable lastException;

        public Object settings() {
            return INSTANCE.sharedState.f();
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

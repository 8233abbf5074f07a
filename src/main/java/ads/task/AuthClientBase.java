/*
 * Abstract base for Google Play services clients. It fills in the client supervisor and API
 * availability singletons for the given context, leaving only the connection details to
 * subclasses.
 */
package ads.task;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

import java.util.Objects;

/**
 * @param <T> The specific interface type for the authentication client.
 */
public abstract class AuthClientBase<T extends IInterface> extends BaseGmsClient<T> {

        /**
         * Both callbacks must be non-null; otherwise a NullPointerException with the message "null
         * reference" is thrown before the super constructor runs.
         */
        public AuthClientBase(Context context, Looper looper, int i, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
            super(context, looper, GmsClientSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(), i, Objects.requireNonNull(connectionCallbacks, "null reference"), Objects.requireNonNull(failedListener, "null reference"), null);
        }
}

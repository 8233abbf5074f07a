package ads.task;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import common.AvailabilityChecker;
import connection.ServiceSupervisor;

import java.util.Objects;

/**
 * @param <T> The specific interface type for the authentication client.
 */
public abstract class AuthClientBase<T extends IInterface> extends com.google.android.gms.common.internal.a_2<T> {

        /**
         * Both callback arguments are required; a null one throws NullPointerException with the
         * message "null reference".
         */
        public AuthClientBase(Context context, Looper looper, int i, com.google.android.gms.common.internal.a_2.a_3 connectionCallbacks, com.google.android.gms.common.internal.a_2.b_2 failedListener) {
            super(context, looper, ServiceSupervisor.getInstance(context), AvailabilityChecker.INSTANCE, i, Objects.requireNonNull(connectionCallbacks, "null reference"), Objects.requireNonNull(failedListener, "null reference"), null);
        }
}

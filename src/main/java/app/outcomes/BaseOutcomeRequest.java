package app.outcomes;

import com.onesignal.g3_2;

public abstract class BaseOutcomeRequest implements OutcomeRequest {

    /**
     * Subclasses cast this to w3_2 when sending.
     */
    public final g3_2 client;

    public BaseOutcomeRequest(g3_2 client) {
        this.client = client;
    }

}

package app.outcomes;

import com.onesignal.ApiClient;

public abstract class BaseOutcomeRequest implements OutcomeRequest {

    /**
     * Subclasses cast this to RestApiClient when sending.
     */
    public final ApiClient client;

    public BaseOutcomeRequest(ApiClient client) {
        this.client = client;
    }

}

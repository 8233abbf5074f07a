package app.outcomes;

import com.onesignal.ApiClient;
import com.onesignal.ResponseHandler;
import com.onesignal.OneSignalRestClient;
import com.onesignal.ForwardingResponseHandler;
import com.onesignal.RestApiClient;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeMeasureRequest extends BaseOutcomeRequest {

    public OutcomeMeasureRequest(ApiClient client) {
        super(client);
    }

    /**
     * A null responseHandler throws NullPointerException before anything is sent; the client must
     * be a RestApiClient or the cast fails.
     */
    @Override
    public void send(JSONObject requestData, final ResponseHandler responseHandler) {
        Objects.requireNonNull(responseHandler, "responseHandler");
        RestApiClient apiClient = (RestApiClient) client;
        Objects.requireNonNull(apiClient);
        OneSignalRestClient.post("outcomes/measure", requestData, new ForwardingResponseHandler(apiClient, responseHandler));
    }
}

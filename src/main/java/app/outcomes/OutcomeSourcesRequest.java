/*
 * Posts outcome data to the measure_sources endpoint, wrapping the caller's handler in a
 * forwarding handler bound to the client.
 */
package app.outcomes;

import com.onesignal.ApiClient;
import com.onesignal.ResponseHandler;
import com.onesignal.OneSignalRestClient;
import com.onesignal.ForwardingResponseHandler;
import com.onesignal.RestApiClient;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeSourcesRequest extends BaseOutcomeRequest {

    public OutcomeSourcesRequest(ApiClient client) {
        super(client);
    }

    @Override
    public void send(JSONObject requestData, final ResponseHandler responseHandler) {
        // A null handler fails before anything is sent, and a client that is not a RestApiClient
        // fails the cast.
        Objects.requireNonNull(responseHandler, "responseHandler");
        RestApiClient apiClient = (RestApiClient) client;
        Objects.requireNonNull(apiClient);
        OneSignalRestClient.post("outcomes/measure_sources", requestData, new ForwardingResponseHandler(apiClient, responseHandler));
    }
}

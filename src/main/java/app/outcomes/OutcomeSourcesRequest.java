package app.outcomes;

import com.onesignal.g3_2;
import com.onesignal.i3_2;
import com.onesignal.s3_2;
import com.onesignal.v3_2;
import com.onesignal.w3_2;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeSourcesRequest extends BaseOutcomeRequest {

    public OutcomeSourcesRequest(g3_2 client) {
        super(client);
    }

    /**
     * Same as the measure request, except that the data goes to outcomes/measure_sources.
     */
    @Override
    public void send(JSONObject requestData, final i3_2 responseHandler) {
        Objects.requireNonNull(responseHandler, "responseHandler");
        w3_2 apiClient = (w3_2) client;
        Objects.requireNonNull(apiClient);
        s3_2.c("outcomes/measure_sources", requestData, new v3_2(apiClient, responseHandler));
    }
}

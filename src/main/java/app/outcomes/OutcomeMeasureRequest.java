package app.outcomes;

import com.onesignal.g3_2;
import com.onesignal.i3_2;
import com.onesignal.s3_2;
import com.onesignal.v3_2;
import com.onesignal.w3_2;

import java.util.Objects;

import org.json.JSONObject;

public final class OutcomeMeasureRequest extends BaseOutcomeRequest {

    public OutcomeMeasureRequest(g3_2 client) {
        super(client);
    }

    /**
     * A null responseHandler throws NullPointerException before anything is sent; the client must
     * be a w3_2 or the cast fails.
     */
    @Override
    public void send(JSONObject requestData, final i3_2 responseHandler) {
        Objects.requireNonNull(responseHandler, "responseHandler");
        w3_2 apiClient = (w3_2) client;
        Objects.requireNonNull(apiClient);
        s3_2.c("outcomes/measure", requestData, new v3_2(apiClient, responseHandler));
    }
}

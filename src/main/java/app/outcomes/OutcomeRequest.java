package app.outcomes;

import com.onesignal.i3_2;

import org.json.JSONObject;

/**
 * Each implementation posts requestData to its own outcomes endpoint.
 */
public interface OutcomeRequest {
    void send(JSONObject requestData, i3_2 responseHandler);
}

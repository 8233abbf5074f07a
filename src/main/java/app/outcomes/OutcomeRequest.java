/*
 * Sends request data to an outcome endpoint, reporting through a handler.
 */
package app.outcomes;

import com.onesignal.ResponseHandler;

import org.json.JSONObject;

public interface OutcomeRequest {
    void send(JSONObject requestData, ResponseHandler responseHandler);
}

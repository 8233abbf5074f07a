// Stand-in for the push SDK's outcome response handler: it hands the response on to the caller's.
package com.onesignal;

public class ForwardingResponseHandler implements ResponseHandler {
    public final RestApiClient client;
    public final ResponseHandler handler;

    public ForwardingResponseHandler(RestApiClient client, ResponseHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        handler.onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable error) {
        handler.onFailure(statusCode, response, error);
    }
}

// Stand-in for the push SDK's REST response handler.
package com.onesignal;

public interface ResponseHandler {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable error);
}

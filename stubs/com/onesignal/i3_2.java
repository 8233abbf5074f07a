// Stand-in for the push SDK's REST response handler: a on success, b on failure.
package com.onesignal;

public interface i3_2 {
    void a(String response);

    void b(int statusCode, String response, Throwable error);
}

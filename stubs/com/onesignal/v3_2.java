// Stand-in for the push SDK's outcome response handler: it hands the response on to the caller's.
package com.onesignal;

public class v3_2 implements i3_2 {
    public final w3_2 a;
    public final i3_2 b;

    public v3_2(w3_2 client, i3_2 handler) {
        a = client;
        b = handler;
    }

    @Override
    public void a(String response) {
        b.a(response);
    }

    @Override
    public void b(int statusCode, String response, Throwable error) {
        b.b(statusCode, response, error);
    }
}

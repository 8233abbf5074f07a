// Stand-in for the push SDK's REST client: it posts JSON to the path under the base URL that the
// onesignal.api.url setting gives, and hands the response to the handler.
package com.onesignal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class OneSignalRestClient {
    /**
     * Runs on the caller's thread; the SDK's client sends from a thread of its own.
     */
    public static void post(String path, JSONObject body, ResponseHandler handler) {
        try {
            // Base URL from a system property, not the SDK's fixed API address.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("onesignal.api.url") + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String response = in == null ? null : read(in);
            if (status >= 200 && status < 300) {
                handler.onSuccess(response);
            } else {
                handler.onFailure(status, response, null);
            }
        } catch (IOException e) {
            handler.onFailure(0, null, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}

// Stand-in for the push SDK's outcome API client type.
package com.onesignal;

public interface ApiClient {
}

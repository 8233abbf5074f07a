// Stand-in for the push SDK's outcome client that sends through the REST client.
package com.onesignal;

public class RestApiClient implements ApiClient {
}

// Stand-in for the ad SDK's generated query info: the query, the request JSON and extras.
package signals;

import android.os.Bundle;

public class QueryInfo {
    public final String query;
    public final String requestJson;
    public final Bundle extras;

    public QueryInfo(String query, String requestJson, Bundle extras) {
        this.query = query;
        this.requestJson = requestJson;
        this.extras = extras;
    }
}

// Stand-in for the ad SDK's query info parameters: the query id.
package adcore;

public class QueryInfoParams {
    public final String queryId;

    public QueryInfoParams(String queryId) {
        this.queryId = queryId;
    }
}
